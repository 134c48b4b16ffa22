/*
 * Keeps template rows and the TemplateConfig bean in step: save loads or creates a template by
 * key, copies value and type from the DTO, pushes key and value into TemplateConfig, then
 * persists; findByKey throws ResourceNotFoundException when the key is absent.
 */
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
	TemplatesRepository templatesRepo;
	@Autowired
	TemplateConfig templateConfig;

	@Override
	public Templates save(final TemplatesDto dto, final Boolean isCreate) {
		Templates template = null;
		// With isCreate false the key must already exist; otherwise ResourceNotFoundException is
		// thrown before any field or cache changes.
		if(!isCreate) 
			template = templatesRepo.findByKey(dto.getKey()).orElseThrow(() -> new ResourceNotFoundException("Template", "key", dto.getKey()));
		else {
			template = new Templates();
			template.setKey(dto.getKey());
		}
		template.setValue(dto.getValue());
		template.setType(dto.getType());
		// TemplateConfig receives only key and value, not type.
		templateConfig.setValue(dto.getKey(), dto.getValue());
		return templatesRepo.save(template);
	}

	@Override
	public List<Templates> findAll() {
		return templatesRepo.findAll();
	}

	@Override
	public Templates findByKey(final String key) {
		return templatesRepo.findByKey(key).orElseThrow(() -> new ResourceNotFoundException("Template", "key", key)); 
	}

	
}
