/*
 * Holds a P100Details entity's contact, financial and sales-profile values as Strings, plus a
 * status and the linked lead's id. The entity constructor copies them one by one. Lombok adds the
 * builder, the all-args and no-args constructors and the accessors, and null fields are omitted
 * when serialized to JSON.
 */
package com.prilaTor.modules.candidate.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.candidate.model.P100Details;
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
public class P100DetailsDto {
    private String id;
    private String name,sourceName;
    private String age,phoneNumber,income,goal;
    private String occupation,maritalStatus,riskAppetite;
    private String referenceAbility,insuarance,productToBePitched;
    @Enumerated(EnumType.STRING)
    private Status status = Status.ACTIVE;
    private String leadId;
    /**
     * Copies the entity's fields, leadId included.
     */
    public P100DetailsDto(P100Details p100Details) {
        this.id = p100Details.getId();
        this.name = p100Details.getName();
        this.sourceName = p100Details.getSourceName();
        this.age = p100Details.getAge();
        this.phoneNumber = p100Details.getPhoneNumber();
        this.income = p100Details.getIncome();
        this.goal = p100Details.getGoal();
        this.occupation = p100Details.getOccupation();
        this.maritalStatus = p100Details.getMaritalStatus();
        this.riskAppetite = p100Details.getRiskAppetite();
        this.referenceAbility = p100Details.getReferenceAbility();
        this.productToBePitched = p100Details.getProductToBePitched();
        this.insuarance = p100Details.getInsuarance();
        this.status = p100Details.getStatus();
        // The lead is reduced to its id; a missing lead makes this chained call throw
        // NullPointerException.
        this.leadId = p100Details.getLeadId().getId();
    }
}
