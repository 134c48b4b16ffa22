/*
 * Holds every template's key and value from TemplatesService in a static JSON object, loaded after
 * injection and served by key. The static field is shared by all instances, so a refresh made
 * anywhere is seen everywhere. setValue edits only existing keys and never persists.
 */
package com.prilaTor.constant;

import com.prilaTor.modules.auth.model.Templates;
import com.prilaTor.modules.auth.service.TemplatesService;

import java.util.List;

import javax.annotation.PostConstruct;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.sql.init.dependency.DependsOnDatabaseInitialization;
import org.springframework.stereotype.Service;

@Service
@DependsOnDatabaseInitialization
public class TemplateConfig {
    
    private static JSONObject configs;
	private static final Logger LOG = LoggerFactory.getLogger(TemplateConfig.class);

    
	@Autowired
	TemplatesService templatesService;

    @PostConstruct
    public void init() {
        refreshConfig();
    }

	public void refreshConfig() {
		List<Templates> templates = templatesService.findAll();
		// A new object replaces the old one, so templates removed from the database vanish on
		// refresh, and a duplicate key keeps the last value read.
		configs = new JSONObject();
		for (Templates template : templates) {
			configs.put(template.getKey(), template.getValue());
		}
	}

	/**
	 * Throws JSONException for an absent
	 * key.
	 */
	public String getValue(String key) {
		return configs.getString(key);
	}

	public void setValue(String key, String value) {
		if (configs.has(key)) {
			configs.put(key, value);
		}
	}
}
