/*
 * Spring configuration for the second persistence unit. It builds a data source, a Hibernate
 * entity manager factory scanning the masters model package, and a JPA transaction manager.
 * Repositories in the masters repository package are bound to these beans by name. None of its
 * beans are @Primary, so injection points without a qualifier receive the prilaTor beans instead.
 */
package com.prilaTor.config;

import java.util.HashMap;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Configuration
@PropertySource({ "classpath:application.properties" })
@EnableTransactionManagement
@EnableJpaRepositories( 
         entityManagerFactoryRef = "NAAFSchemaEntityManagerFactory",
         transactionManagerRef = "NAAFSchemaTransactionManager",
         basePackages = {"com.prilaTor.modules.masters.repository"}
)
public class NAAFSchemaConfig 
{
	// Sees the keys from application.properties loaded through @PropertySource.
	@Autowired
    Environment environment;

    private static final String JNDI_NAME = "jdbc/prilator";
    
    @Bean (name = "NAAFSchemaDataSource")
    public DataSource NAAFSchemaDataSource()
    {
        DataSourceBuilder dataSourceBuilder = DataSourceBuilder.create();
        // Driver, username and password come from prilator keys; a missing key yields null.
        dataSourceBuilder.driverClassName(environment.getProperty("prilator.datasource.driver-class-name"));
        // This uses the same URL and credentials keys as the prilaTor data source, so both point
        // at the same database unless the properties differ.
        dataSourceBuilder.url(environment.getProperty("spring.datasource.url"));
        dataSourceBuilder.username(environment.getProperty("prilator.datasource.username"));
        dataSourceBuilder.password(environment.getProperty("prilator.datasource.password"));
        // Inside this @Configuration class, calls to this method go through Spring's proxy. The
        // call in entityManagerFactory therefore gets the single bean, not a new pool.
        return dataSourceBuilder.build();
    }
    
    @Bean(name = "NAAFSchemaEntityManagerFactory")
    public LocalContainerEntityManagerFactoryBean entityManagerFactory() {
        LocalContainerEntityManagerFactoryBean em = new LocalContainerEntityManagerFactoryBean();
        em.setDataSource(NAAFSchemaDataSource());
        // A distinct unit name keeps these entities apart from the prilaTorSchema unit.
        em.setPersistenceUnitName("NAAFSchema");
        em.setPackagesToScan(new String[] {
                "com.prilaTor.modules.masters.model",});
 
        HibernateJpaVendorAdapter vendorAdapter = new HibernateJpaVendorAdapter();
        em.setJpaVendorAdapter(vendorAdapter);
        HashMap<String, Object> properties = new HashMap<>();
        // The DDL mode has its own key, while identifier quoting shares the prilator key.
        properties.put("hibernate.hbm2ddl.auto",
                environment.getProperty("naaf.jpa.hibernate.ddl-auto"));
        properties.put("hibernate.globally_quoted_identifiers",
                environment.getProperty("prilator.jpa.hibernate.globally_quoted_identifiers"));
        // Both units share CustomPhysicalNamingStrategy for mapping entity and field names to
        // tables and columns.
        properties.put("hibernate.physical_naming_strategy", CustomPhysicalNamingStrategy.class.getName());        
        em.setJpaPropertyMap(properties);
 
        return em;
    }

    @Bean(name = "NAAFSchemaTransactionManager")
    public PlatformTransactionManager NAAFSchemaTransactionManager(
            @Qualifier("NAAFSchemaEntityManagerFactory") EntityManagerFactory NAAFSchemaEntityManagerFactory) { 
    	JpaTransactionManager transactionManager = new JpaTransactionManager();
        // entityManagerFactory() also resolves through the configuration proxy, so getObject()
        // yields the same factory registered as NAAFSchemaEntityManagerFactory.
        transactionManager.setEntityManagerFactory(entityManagerFactory().getObject());    	
        return transactionManager;
    }
}
