/*
 * Service contract over User entities covering paged listing, lookup by one or many ids, and
 * saving either an entity or a UserDto.
 */
package com.prilaTor.modules.auth.service;

import com.prilaTor.modules.auth.model.User;
import com.prilaTor.modules.auth.payload.UserDto;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface UserService {

	Page<User> findAll(Pageable pageable);
	
	User findById(String id);
	
	User save(User user);
	
	User save(UserDto userDto);

	List<User> findByIds(List<String> userIds);
}
