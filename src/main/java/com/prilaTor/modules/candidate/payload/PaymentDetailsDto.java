/*
 * Carries one payment record as a flat transfer object: the mapping constructor copies the
 * entity's fields across, Lombok supplies accessors, a builder and both plain constructors, and
 * JSON output leaves out any field that is null.
 */
package com.prilaTor.modules.candidate.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.candidate.model.PaymentDetails;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@Setter
@Builder
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@ToString
public class PaymentDetailsDto {
	private String id;
	private String paymentMode;
	private String txnReferenceNo;
	/**
	 * As a primitive, txnAmount is never null, so JSON output always includes it, as 0.0 when
	 * unset.
	 */
	private float txnAmount;
	private String currencyName;
	private String bankRefrenceNo;
	private String status;
	private String description;
	private String txnDate;
	private String paymentResponse;
	@Enumerated(EnumType.STRING)
	private Status status1 = Status.ACTIVE;
	private String leadId;
	
	/**
	 * A null paymentDetails throws NullPointerException at the first getter call.
	 */
	public PaymentDetailsDto(PaymentDetails paymentDetails) {
		this.id = paymentDetails.getId();
		this.paymentMode = paymentDetails.getPaymentMode();
		this.txnReferenceNo = paymentDetails.getTxnReferenceNo();
		this.txnAmount = paymentDetails.getTxnAmount();
		this.currencyName = paymentDetails.getCurrencyName();
		this.bankRefrenceNo = paymentDetails.getBankRefrenceNo();
		this.status = paymentDetails.getStatus();
		this.description = paymentDetails.getDescription();
		this.txnDate = paymentDetails.getTxnDate();
		this.paymentResponse = paymentDetails.getPaymentResponse();
		// This replaces the ACTIVE default with the entity's value; leadId is never set here, so
		// it stays null and is left out of JSON.
		this.status1 = paymentDetails.getStatus1();
	}
}
