/*
 * Hibernate id generator that draws numbers from a database sequence through its parent and turns
 * each into a String id by prefixing and formatting it; configure reads both settings once, before
 * any generate call.
 */
package com.prilaTor.config;

import java.io.Serializable;
import java.util.Properties;

import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.enhanced.SequenceStyleGenerator;
import org.hibernate.internal.util.config.ConfigurationHelper;
import org.hibernate.service.ServiceRegistry;
import org.hibernate.type.LongType;
import org.hibernate.type.Type;

/**
 * Sequence generator for String ids: the configured valuePrefix followed by the next sequence
 * value in numberFormat, such as UO00000001.
 */
public class IdGenerator extends SequenceStyleGenerator {

	private String valuePrefix;

	private String numberFormat;

	@Override
	public Serializable generate(SharedSessionContractImplementor session, Object object) {
		return valuePrefix + String.format(numberFormat, super.generate(session, object));
	}

	@Override
	public void configure(Type type, Properties params, ServiceRegistry serviceRegistry) {
		// The parent is set up for Long values whatever the id's own type, so super.generate
		// yields a number that numberFormat can format: with %05d, value 42 becomes 00042.
		super.configure(LongType.INSTANCE, params, serviceRegistry);
		valuePrefix = ConfigurationHelper.getString("valuePrefix", params, "");
		numberFormat = ConfigurationHelper.getString("numberFormat", params, "%d");
	}
}
