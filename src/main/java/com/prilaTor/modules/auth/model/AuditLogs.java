/*
 * Maps one row of tbl_audit_log, which records a single service call: the caller address, device,
 * browser and OS details, the username, the resulting status code, the error text, the elapsed
 * time and the serialized request and response bodies. It is a plain JPA entity with accessors. An
 * AuditLogsDto becomes a row through the copying constructor, which sets the creation time itself.
 */
package com.prilaTor.modules.auth.model;

import com.prilaTor.modules.auth.payload.AuditLogsDto;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name="tbl_audit_log")
public class AuditLogs {
	
	/**
	 * No generator name is given, so the JPA provider picks the database sequence; a null id is
	 * filled in when the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long id;
    private String service;
    private String sourceIp;
    private String deviceInfo;
    private String browserInfo;
    private String username;
    /**
     * The property is named OS, so its accessors are getOS and setOS, matching the AuditLogsDto
     * getter the copying constructor reads.
     */
    private String OS;
    /**
     * A primitive int, so every row has a status code, which is 0 if it was never set.
     */
    private int statusCode;
    @Lob
    private String errorMsg;
    /**
     * A nullable wrapper, unlike statusCode, so a missing duration is stored as null rather than
     * 0.
     */
    private Long timeTaken;
    @Lob
    private String requestObj;
    @Lob
    private String responseObj;
    /**
     * The DTO constructor sets this to the moment of construction; the all-arguments constructor
     * takes it from the caller.
     */
    private Date createdDate;

    /**
     * JPA needs this no-argument constructor to build instances from rows read out of the table.
     */
    public AuditLogs() {
    }
    
    /**
     * Copies every DTO field, including id, and reads statusCode from the DTO's getStatus.
     * createdDate ignores the DTO and is always set to the current time.
     */
    public AuditLogs(AuditLogsDto auditLogsDto) {
    	this.id = auditLogsDto.getId();
         service = auditLogsDto.getService();
         sourceIp = auditLogsDto.getSourceIp();
         username = auditLogsDto.getUsername();
        statusCode = auditLogsDto.getStatus();
         errorMsg = auditLogsDto.getErrorMsg();
         timeTaken = auditLogsDto.getTimeTaken();
         requestObj = auditLogsDto.getRequestObj();
         responseObj = auditLogsDto.getResponseObj();
         deviceInfo = auditLogsDto.getDeviceInfo();
         browserInfo = auditLogsDto.getBrowserInfo();
         OS = auditLogsDto.getOS();
        createdDate = new Date();
    }

    public Long getId() {
        return this.id;
    }

    public String getService() {
        return this.service;
    }

    public String getSourceIp() {
        return this.sourceIp;
    }

    public String getDeviceInfo() {
        return this.deviceInfo;
    }

    public String getBrowserInfo() {
        return this.browserInfo;
    }

    public String getUsername() {
        return this.username;
    }

    public String getOS() {
        return this.OS;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public Long getTimeTaken() {
        return this.timeTaken;
    }

    public String getRequestObj() {
        return this.requestObj;
    }

    public String getResponseObj() {
        return this.responseObj;
    }

    public Date getCreatedDate() {
        return this.createdDate;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setService(final String service) {
        this.service = service;
    }

    public void setSourceIp(final String sourceIp) {
        this.sourceIp = sourceIp;
    }

    public void setDeviceInfo(final String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setBrowserInfo(final String browserInfo) {
        this.browserInfo = browserInfo;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public void setOS(final String OS) {
        this.OS = OS;
    }

    public void setStatusCode(final int statusCode) {
        this.statusCode = statusCode;
    }

    public void setErrorMsg(final String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setTimeTaken(final Long timeTaken) {
        this.timeTaken = timeTaken;
    }

    public void setRequestObj(final String requestObj) {
        this.requestObj = requestObj;
    }

    public void setResponseObj(final String responseObj) {
        this.responseObj = responseObj;
    }

    public void setCreatedDate(final Date createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Sets all thirteen fields exactly as given, including id and createdDate, with no defaults or
     * timestamps applied.
     */
    public AuditLogs(final Long id, final String service, final String sourceIp, final String deviceInfo, final String browserInfo, final String username, final String OS, final int statusCode, final String errorMsg, final Long timeTaken, final String requestObj, final String responseObj, final Date createdDate) {
        this.id = id;
        this.service = service;
        this.sourceIp = sourceIp;
        this.deviceInfo = deviceInfo;
        this.browserInfo = browserInfo;
        this.username = username;
        this.OS = OS;
        this.statusCode = statusCode;
        this.errorMsg = errorMsg;
        this.timeTaken = timeTaken;
        this.requestObj = requestObj;
        this.responseObj = responseObj;
        this.createdDate = createdDate;
    }
    
}
