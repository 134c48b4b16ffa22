/*
 * Keeps key/value configuration rows and the DBConfig bean in step: save loads or creates a row by
 * key, copies value and description, pushes the pair into DBConfig, then persists; findByKey
 * throws ResourceNotFoundException for an absent key.
 */
package com.prilaTor.modules.auth.service.impl;

import com.prilaTor.constant.DBConfig;
import com.prilaTor.exception.ResourceNotFoundException;
import com.prilaTor.modules.auth.model.Configurations;
import com.prilaTor.modules.auth.payload.ConfigurationsDto;
import com.prilaTor.modules.auth.repository.ConfigurationsRepository;
import com.prilaTor.modules.auth.service.ConfigurationsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConfigurationsServiceImpl implements ConfigurationsService {
	
	@Autowired
	ConfigurationsRepository configRepo;
	@Autowired
	DBConfig DBConfig;

	@Override
	public Configurations save(final ConfigurationsDto dto, final Boolean isCreate) {
		Configurations configuration = null;
		// isCreate is unboxed here, so it must be non-null; an update to an unknown key throws
		// before anything changes.
		if(!isCreate) 
			configuration = configRepo.findByKey(dto.getKey()).orElseThrow(() -> new ResourceNotFoundException("Config", "key", dto.getKey()));
		else {
			configuration = new Configurations();
			configuration.setKey(dto.getKey());
		}
		configuration.setValue(dto.getValue());
		configuration.setDescription(dto.getDescription());
		// DBConfig is updated before the repository save, for both create and update, using the
		// DTO's key and value.
		DBConfig.setValue(dto.getKey(), dto.getValue());
		return configRepo.save(configuration);
	}

	@Override
	public List<Configurations> findAll() {
		return configRepo.findAll();
	}

	@Override
	public Configurations findByKey(final String key) {
		return configRepo.findByKey(key).orElseThrow(() -> new ResourceNotFoundException("Config", "key", key)); 
	}

	
}
