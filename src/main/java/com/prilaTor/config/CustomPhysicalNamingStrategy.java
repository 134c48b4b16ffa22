package com.prilaTor.config;

import org.hibernate.boot.model.naming.CamelCaseToUnderscoresNamingStrategy;

/**
 * Maps camelCase entity and field names to the snake_case tables and columns that the native
 * queries name, such as CREATED_DATE.
 */
public class CustomPhysicalNamingStrategy extends CamelCaseToUnderscoresNamingStrategy {
}
