/*
 * Spring Data JPA repository for User entities keyed by String id.
 */
package com.prilaTor.modules.auth.repository;

import com.prilaTor.modules.auth.model.User;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface UserRepository  extends JpaRepository<User, String> {
	
	/**
	 * Redeclares the inherited findById with the same signature.
	 */
	@Override
	Optional<User> findById(String id);

	/**
	 * Derived IN query; ids with no matching user are absent from the result.
	 */
	List<User> findByIdIn(List<String> userIds);
}
