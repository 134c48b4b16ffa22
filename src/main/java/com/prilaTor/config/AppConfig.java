package com.prilaTor.config;

import com.fasterxml.jackson.datatype.jsonorg.JsonOrgModule;
import com.prilaTor.security.UserPrincipal;

import java.util.Optional;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.domain.AuditorAware;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;
import org.springframework.security.core.context.SecurityContextHolder;
import org.thymeleaf.spring4.SpringTemplateEngine;

@Configuration
@EnableJpaAuditing(auditorAwareRef = "auditorProvider")
public class AppConfig {

	/**
	 * The signed-in user's id fills the created and updated user columns of audited entities.
	 */
	@Bean
	public AuditorAware<String> auditorProvider() {
		// Empty when nobody is signed in or the principal is not a UserPrincipal; then the user
		// columns stay null.
		return () -> Optional.ofNullable(SecurityContextHolder.getContext().getAuthentication())
				.map(authentication -> authentication.getPrincipal())
				.filter(principal -> principal instanceof UserPrincipal)
				.map(principal -> ((UserPrincipal) principal).getUsername());
	}

	/**
	 * Writes org.json objects, such as the credit score reply, as their content.
	 */
	@Bean
	public JsonOrgModule jsonOrgModule() {
		return new JsonOrgModule();
	}

	@Bean
	public SpringTemplateEngine templateEngine() {
		// A plain engine with default settings.
		return new SpringTemplateEngine();
	}
}
