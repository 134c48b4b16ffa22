package com.prilaTor.modules.auth.service;

import com.prilaTor.modules.auth.model.Configurations;
import com.prilaTor.modules.auth.payload.ConfigurationsDto;

import java.util.List;

public interface ConfigurationsService {

	/**
	 * The meaning of isCreate is defined by the implementation.
	 */
	Configurations save(ConfigurationsDto configurationsDto, Boolean isCreate);

	List<Configurations> findAll();

	Configurations findByKey(String key);
}
