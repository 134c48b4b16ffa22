/*
 * Builds the single security filter chain: a stateless, token-based setup where the token filter
 * signs each request in before Spring's authorization rules decide whether it may pass, and a
 * refused request gets a bare 401.
 */
package com.prilaTor.config;

import com.prilaTor.constant.DBConfig;
import com.prilaTor.security.CustomUserDetailsService;
import com.prilaTor.security.JwtAuthenticationFilter;
import com.prilaTor.security.JwtTokenProvider;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpStatus;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.HttpStatusEntryPoint;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

/**
 * Sign-in and OTP calls are open; every other API call needs the token that signin returns, sent
 * as "Authorization: Bearer token".
 */
@Configuration
public class SecurityConfig {

	@Bean
	public PasswordEncoder passwordEncoder() {
		// Stored passwords must be BCrypt hashes for checks with this encoder to succeed.
		return new BCryptPasswordEncoder();
	}

	@Bean
	public SecurityFilterChain filterChain(HttpSecurity http, JwtTokenProvider tokenProvider,
			CustomUserDetailsService customUserDetailsService, DBConfig dbConfig) throws Exception {
		// Rules match in order, so the open auth paths must come before the wider /api/v1 rule;
		// paths outside /api/v1 are open. No session is kept, so each call must bring its token
		// again.
		http.csrf().disable()
				.sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS)
				.and().authorizeRequests()
				.antMatchers("/api/v1/auth/**").permitAll()
				.antMatchers("/api/v1/**").authenticated()
				.anyRequest().permitAll()
				.and().exceptionHandling().authenticationEntryPoint(new HttpStatusEntryPoint(HttpStatus.UNAUTHORIZED))
				.and().addFilterBefore(new JwtAuthenticationFilter(tokenProvider, customUserDetailsService, dbConfig),
						UsernamePasswordAuthenticationFilter.class);
		return http.build();
	}
}
