/*
 * Spring Data JPA repository for Configurations keyed by Long ids.
 */
package com.prilaTor.modules.auth.repository;

import com.prilaTor.modules.auth.model.Configurations;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ConfigurationsRepository extends JpaRepository<Configurations, Long>{
	/**
	 * Derived query on key, with an empty Optional when no row matches.
	 */
	Optional<Configurations> findByKey(String key); 
}
