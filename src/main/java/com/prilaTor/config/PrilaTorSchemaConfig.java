/*
 * Spring configuration for the main persistence unit. It builds a data source, a Hibernate entity
 * manager factory over the auth, candidate and interview model packages, and a JPA transaction
 * manager. These are bound by bean name to the repositories of those three modules. All three
 * beans are @Primary, so any unqualified DataSource, EntityManagerFactory or
 * PlatformTransactionManager injection receives these rather than the NAAF ones.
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
import org.springframework.context.annotation.Primary;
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
        entityManagerFactoryRef = "prilaTorSchemaEntityManagerFactory",
        transactionManagerRef = "prilaTorSchemaTransactionManager",
        basePackages = {
                "com.prilaTor.modules.auth.repository",
                "com.prilaTor.modules.candidate.repository",
                "com.prilaTor.modules.interview.repository"} 
)
public class PrilaTorSchemaConfig 
{
	@Autowired
    Environment environment;

    private static final String JNDI_NAME = "jdbc/prilator";
    
    // Two DataSource beans exist, so without @Primary an unqualified DataSource injection would be
    // ambiguous and fail at startup.
    @Primary
    @Bean (name = "prilaTorSchemaDataSource")
    public DataSource prilaTorSchemaDataSource()
    {
        DataSourceBuilder dataSourceBuilder = DataSourceBuilder.create();
        dataSourceBuilder.driverClassName(environment.getProperty("prilator.datasource.driver-class-name"));
        // The URL comes from the spring.datasource key, while the driver and credentials come from
        // prilator keys.
        dataSourceBuilder.url(environment.getProperty("spring.datasource.url"));
        // A missing username or password key leaves the value null.
        dataSourceBuilder.username(environment.getProperty("prilator.datasource.username"));
        dataSourceBuilder.password(environment.getProperty("prilator.datasource.password"));
        return dataSourceBuilder.build();
    }
    
    @Primary
    @Bean(name = "prilaTorSchemaEntityManagerFactory")
    public LocalContainerEntityManagerFactoryBean entityManagerFactory() {
        LocalContainerEntityManagerFactoryBean em = new LocalContainerEntityManagerFactoryBean();
        // The configuration proxy returns the single registered data source bean here rather than
        // building a second pool.
        em.setDataSource(prilaTorSchemaDataSource());
        em.setPersistenceUnitName("prilaTorSchema");
        // Entities must sit in one of these packages to be managed by this unit; repositories for
        // entities outside them fail at startup as unmanaged types.
        em.setPackagesToScan(new String[] {
                "com.prilaTor.modules.auth.model",
                "com.prilaTor.modules.candidate.model",
                "com.prilaTor.modules.interview.model",
               });
 
        HibernateJpaVendorAdapter vendorAdapter = new HibernateJpaVendorAdapter();
        em.setJpaVendorAdapter(vendorAdapter);
        HashMap<String, Object> properties = new HashMap<>();
        // The DDL mode uses the prilator key, while the NAAF unit reads its own naaf key.
        properties.put("hibernate.hbm2ddl.auto",
                environment.getProperty("prilator.jpa.hibernate.ddl-auto"));
        properties.put("hibernate.globally_quoted_identifiers",
                environment.getProperty("prilator.jpa.hibernate.globally_quoted_identifiers"));
        // Uses the same naming strategy as the NAAF unit, so table and column naming is identical
        // across both.
        properties.put("hibernate.physical_naming_strategy", CustomPhysicalNamingStrategy.class.getName());        
        em.setJpaPropertyMap(properties);
 
        return em;
    }
    
    @Primary
    @Bean(name = "prilaTorSchemaTransactionManager")
    public PlatformTransactionManager prilaTorSchemaTransactionManager(
            @Qualifier("prilaTorSchemaEntityManagerFactory") EntityManagerFactory prilaTorSchemaEntityManagerFactory) { 
    	JpaTransactionManager transactionManager = new JpaTransactionManager();
        // Goes through the proxy, so getObject() returns the factory registered as
        // prilaTorSchemaEntityManagerFactory.
        transactionManager.setEntityManagerFactory(entityManagerFactory().getObject());    	
        return transactionManager;
    }
}
