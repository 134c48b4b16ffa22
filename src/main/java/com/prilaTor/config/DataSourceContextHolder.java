/*
 * Per-thread store of the data source key that CommonRoutingDataSource reads when routing
 * connections.
 */
package com.prilaTor.config;

public class DataSourceContextHolder 
{
	private static final ThreadLocal<String> contextHolder = new ThreadLocal<String>();
	
	private DataSourceContextHolder() 
	{
	    
	}

	public static final void setDataSourceName(final String dataSourceName) 
	{
		contextHolder.set(dataSourceName);
	}
	
	public static final String getDataSourceName() 
	{
        return contextHolder.get();
    }

    /**
     * Call after each unit of work; otherwise a reused thread keeps the old key.
     */
    public static final void clearDataSourceName() 
    {
    	contextHolder.remove();
    }
}
