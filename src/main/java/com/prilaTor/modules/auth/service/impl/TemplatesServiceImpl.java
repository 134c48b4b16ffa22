package com.prilaTor.modules.auth.service.impl;

import com.prilaTor.constant.TemplateConfig;
import com.prilaTor.exception.ResourceNotFoundException;
import com.prilaTor.modules.auth.model.Templates;
import com.prilaTor.modules.auth.payload.TemplatesDto;
import com.prilaTor.modules.auth.repository.TemplatesRepository;
import com.prilaTor.modules.auth.service.TemplatesService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TemplatesServiceImpl implements TemplatesService {
	
	@Autowired
	TemplatesRepository configRepo;
	@Autowired
	TemplateConfig templateConfig;

	@Override
	public Templates save(final TemplatesDto dto, final Boolean isCreate) {
		Templates configuration = null;
		if(!isCreate) 
			configuration = configRepo.findByKey(dto.getKey()).orElseThrow(() -> new ResourceNotFoundException("Template", "key", dto.getKey()));
		else {
			configuration = new Templates();
			configuration.setKey(dto.getKey());
		}
		configuration.setValue(dto.getValue());
		configuration.setType(dto.getType());
		templateConfig.setValue(dto.getKey(), dto.getValue());
		return configRepo.save(configuration);
	}

	@Override
	public List<Templates> findAll() {
		return configRepo.findAll();
	}

	@Override
	public Templates findByKey(final String key) {
		return configRepo.findByKey(key).orElseThrow(() -> new ResourceNotFoundException("Template", "key", key)); 
	}

	
}
