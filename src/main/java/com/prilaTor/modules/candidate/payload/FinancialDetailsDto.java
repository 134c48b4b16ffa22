/*
 * Carries a candidate's bank, nominee and appointee details between the persistence layer and JSON
 * clients. The entity-taking constructor runs the public init method, which copies each entity
 * property onto the matching field and reduces the linked lead to its id. Lombok adds the
 * accessors, the builder and the other constructors, and JSON output omits null fields.
 */
package com.prilaTor.modules.candidate.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.model.FinancialDetails;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@Builder
@AllArgsConstructor
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FinancialDetailsDto extends Auditable<String> {
    private String id;
    
    private String leadId;
    
    private String nomineeName;
    
    private String sourceOfRecruit;
    
    private String relationship;
    
    private String bankCd;
    
    private String pennyStatus;
    
    private String bankAccountVerified;
    
    private Date nomineeDob;
    
    private String appointeeName;
    
    private Date appointeeDob;
    
    private String accountHolderName;
    
    private String accountNo;
    
    private String accountType;
    
    private String ifscCode;
    
    private String bankName;

    private String branchName;
    
    private String branchLocation;
    
    private Status status = Status.ACTIVE;
    
    public FinancialDetailsDto(FinancialDetails financialDetails) {
    	FinancialDetailsDtoInit(financialDetails);
    }
    
    /**
     * Can be called again on an existing instance to refill it from another entity. Inherited
     * fields are not assigned here, so they keep whatever values they had.
     */
    public void FinancialDetailsDtoInit(FinancialDetails financialDetails) {
    	this.id = financialDetails.getId();
    	this.accountHolderName = financialDetails.getAccountHolderName();
        this.accountNo = financialDetails.getAccountNo();
        this.accountType = financialDetails.getAccountType();
        this.appointeeDob = financialDetails.getAppointeeDob();
        this.appointeeName = financialDetails.getAppointeeName();
        this.bankAccountVerified = financialDetails.getBankAccountVerified();
        this.bankCd = financialDetails.getBankCd();
        this.pennyStatus= financialDetails.getPennyStatus();
        this.bankName = financialDetails.getBankName();
        this.branchLocation = financialDetails.getBranchLocation();
        this.branchName = financialDetails.getBranchName();
        this.ifscCode = financialDetails.getIfscCode();
        this.nomineeDob = financialDetails.getNomineeDob();
        this.nomineeName = financialDetails.getNomineeName();
        // The entity's appointee relationship value is stored in the plain relationship field, so
        // JSON clients receive it under the name relationship.
        this.relationship = financialDetails.getAppointeeRelationship();
        this.sourceOfRecruit = financialDetails.getSourceOfRecruit();
        this.status = financialDetails.getStatus();
        // Requires the entity to have a non-null lead; otherwise a NullPointerException is thrown
        // after all the other fields have been set.
        this.leadId=financialDetails.getLeadId().getId();
    }
}
