/*
 * AbstractRoutingDataSource that picks, for each connection request, the target whose key the
 * current thread stored in DataSourceContextHolder. initDataSources must run before use: it
 * registers both schema data sources under fixed keys and chooses the default.
 */
package com.prilaTor.config;

import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

public class CommonRoutingDataSource extends AbstractRoutingDataSource 
{	
	@Override
	protected Object determineCurrentLookupKey() 
	{
		// A null key (nothing set on this thread) or an unregistered key falls back to the default
		// target.
		return DataSourceContextHolder.getDataSourceName();
	}

	/**
	 * A defaultDataSourceKey matching neither key leaves the default target null.
	 */
	public void initDataSources(final DataSource prilaTorSchemaDataSource, final DataSource NAAFSchemaDataSource, final String defaultDataSourceKey) 
	{
		final Map<Object, Object> dataSourceMap = new HashMap<>();
		
		dataSourceMap.put("prilaTorSchemaDataSource", prilaTorSchemaDataSource);
		dataSourceMap.put("NAAFSchemaDataSource", NAAFSchemaDataSource);

        // The default is the data source under defaultDataSourceKey.
        this.setDefaultTargetDataSource(dataSourceMap.get(defaultDataSourceKey));
        this.setTargetDataSources(dataSourceMap);
	}	
	
}
