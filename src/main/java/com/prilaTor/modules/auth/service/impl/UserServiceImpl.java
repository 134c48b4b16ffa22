/*
 * User service over UserRepository: reads users by page, by id or by a list of ids, and saves
 * either an entity as given or a DTO copied onto a new or stored user.
 */
package com.prilaTor.modules.auth.service.impl;

import com.prilaTor.exception.ResourceNotFoundException;
import com.prilaTor.modules.auth.model.User;
import com.prilaTor.modules.auth.payload.UserDto;
import com.prilaTor.modules.auth.repository.UserRepository;
import com.prilaTor.modules.auth.service.UserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserService {

	@Autowired
	UserRepository userRepository;

	@Override
	public Page<User> findAll(final Pageable pageable) {
		return userRepository.findAll(pageable);
	}

	/**
	 * Throws ResourceNotFoundException for an unknown id.
	 */
	@Override
	public User findById(final String id) {
		return userRepository.findById(id).orElseThrow(() -> new ResourceNotFoundException("User", "id", id));
	}

	@Override
	public User save(final User user) {
		return userRepository.save(user);
	}

	/**
	 * A DTO with an id updates that user; one without creates a new user.
	 */
	@Override
	public User save(final UserDto userDto) {
		// An id that matches no user throws ResourceNotFoundException here, so no new user is
		// created under that id.
		final User user = userDto.getId() == null ? new User() : findById(userDto.getId());
		// Every listed field is copied as is, so a null in the DTO clears the stored value on
		// update.
		user.setFirstName(userDto.getName());
		user.setMobileNo(userDto.getMobileNumber());
		user.setEmailId(userDto.getEmail());
		user.setRole(userDto.getRole());
		user.setStatus(userDto.getStatus());
		user.setNotificationId(userDto.getNotificationId());
		return userRepository.save(user);
	}

	@Override
	public List<User> findByIds(final List<String> userIds) {
		// Ids with no stored user are simply missing from the result.
		return userRepository.findByIdIn(userIds);
	}
}
