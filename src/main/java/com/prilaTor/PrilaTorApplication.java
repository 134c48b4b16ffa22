/*
 * Starts the Spring Boot application, which scans com.prilaTor and its subpackages for components,
 * configuration and entities.
 */
package com.prilaTor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class PrilaTorApplication {

	public static void main(String[] args) {
		SpringApplication.run(PrilaTorApplication.class, args);
	}
}
