/*
 * Spring Data JPA repository for Templates keyed by Long ids.
 */
package com.prilaTor.modules.auth.repository;

import com.prilaTor.modules.auth.model.Templates;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TemplatesRepository extends JpaRepository<Templates, Long>{
	/**
	 * Derived lookup by key, with an empty Optional when nothing matches.
	 */
	Optional<Templates> findByKey(String key); 
}
