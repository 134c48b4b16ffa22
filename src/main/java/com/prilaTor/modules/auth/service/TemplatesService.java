package com.prilaTor.modules.auth.service;

import com.prilaTor.modules.auth.model.Templates;
import com.prilaTor.modules.auth.payload.TemplatesDto;

import java.util.List;

public interface TemplatesService {

	/**
	 * The isCreate flag is interpreted by the implementation.
	 */
	Templates save(TemplatesDto templatesDto, Boolean isCreate);

	List<Templates> findAll();

	Templates findByKey(String key);

}
