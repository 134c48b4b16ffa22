/*
 * Caches every configuration key and value from ConfigurationsService in one static JSON object,
 * filled once after injection and then read by key. Because the object is static, all instances
 * and callers share it. refreshConfig swaps in a newly built object. setValue changes only keys
 * already present, and only in memory, without writing back.
 */
package com.prilaTor.constant;

import com.prilaTor.modules.auth.model.Configurations;
import com.prilaTor.modules.auth.service.ConfigurationsService;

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
public class DBConfig {
    private static JSONObject configs;
	private static final Logger LOG = LoggerFactory.getLogger(DBConfig.class);

    @Autowired
	ConfigurationsService configurationsService;

    @PostConstruct
    public void init() {
        refreshConfig();
    }

	public void refreshConfig() {
		List<Configurations> configurations = configurationsService.findAll();
		// Building a new object drops keys deleted from the database, and a key read twice keeps
		// the last value read.
		configs = new JSONObject();
		for (Configurations configuration : configurations) {
			configs.put(configuration.getKey(), configuration.getValue());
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
