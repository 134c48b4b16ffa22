/*
 * Holds an OtherDetails entity's data as plain String fields, plus a status and the linked lead's
 * id. The entity constructor delegates to OtherDetailsDtoInit for the copy. Lombok supplies the
 * other constructors, the builder and the accessors, and null fields are left out of JSON.
 */
package com.prilaTor.modules.candidate.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.candidate.model.OtherDetails;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
@Getter
@Setter
public class OtherDetailsDto {
    private String id;
    private String isAssociatedTata,associatedDetails;
    private String relativeTalicEmp,relativeTalicEmpName,relativeTalicEmpRel;
    private String elgigbleTaxExemp,isPoliticalPerson,politicalPersonDetails;
    private String isRegAuth,regAuthDetail;
    @Enumerated(EnumType.STRING)
    private Status status = Status.ACTIVE;
    private String leadId;
    public OtherDetailsDto(OtherDetails otherDetails){
        OtherDetailsDtoInit(otherDetails);
    }

    /**
     * Public, so an existing DTO can be refilled from another entity; each field it sets is
     * overwritten, status included.
     */
    public void OtherDetailsDtoInit(OtherDetails otherDetails){
        this.id = otherDetails.getId();
        this.isAssociatedTata =otherDetails.getIsAssociatedTata();
        this.associatedDetails =otherDetails.getAssociatedDetails();
        this.relativeTalicEmp = otherDetails.getRelativeTalicEmp();
        this.relativeTalicEmpName = otherDetails.getRelativeTalicEmpName();
        this.relativeTalicEmpRel = otherDetails.getRelativeTalicEmpRel();
        this.elgigbleTaxExemp = otherDetails.getElgigbleTaxExemp();
        this.isPoliticalPerson = otherDetails.getIsPoliticalPerson();
        this.politicalPersonDetails = otherDetails.getPoliticalPersonDetails();
        this.isRegAuth = otherDetails.getIsRegAuth();
        this.regAuthDetail = otherDetails.getRegAuthDetail();
        this.status = otherDetails.getStatus();
        // Only the lead's id is kept, so the DTO holds no entity reference. The entity must have a
        // lead, or this chained call throws NullPointerException.
        this.leadId = otherDetails.getLeadId().getId();
    }
}
