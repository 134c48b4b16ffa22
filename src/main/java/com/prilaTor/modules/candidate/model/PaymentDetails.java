/*
 * Records a payment made for a lead in naaf_payment_detail: mode, transaction and bank reference
 * numbers, amount, currency, date and the raw payment response, plus audit fields inherited from
 * Auditable. PaymentDetailsSave fills most columns from a PaymentDetailsDto, while naafId and the
 * lead link are set only through their setters or the full constructor. Two status fields coexist:
 * status is free text taken from the DTO, and status1 is the Status enum, which defaults to
 * ACTIVE.
 */
package com.prilaTor.modules.candidate.model;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.payload.PaymentDetailsDto;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Table(name = "naaf_payment_detail")
@EntityListeners(AuditingEntityListener.class)
public class PaymentDetails extends Auditable<String> {

	/**
	 * Generated by IdGenerator with the prefix PD and the format %08d. Joined as prefix plus
	 * padded number, sequence value 7 gives PD00000007, which is ten characters and matches the
	 * column length.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "payment_seq")
	@GenericGenerator(name = "payment_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
			@Parameter(name = "increment_size", value = "1"), @Parameter(name = "valuePrefix", value = "PD"),
			@Parameter(name = "numberFormat", value = "%08d") })
	@Column(length = 10)

	private String id;

	@Column(length = 20)

	private String naafId;

	@Column(length = 10)

	private String paymentMode;

	@Column(length = 40)

	private String txnReferenceNo;

	private float txnAmount;

	@Column(length = 20)

	private String currencyName;

	@Column(length = 40)

	private String bankRefrenceNo;

	/**
	 * Free-text status of up to 20 characters, separate from the enum status1; its values are
	 * whatever the DTO supplies.
	 */
	@Column(length = 20)

	private String status;

	@Column(length = 250)

	private String description;

	/**
	 * Date kept as text of up to 20 characters, so the database compares and sorts it as a string,
	 * not as a date.
	 */
	@Column(length = 20)

	private String txnDate;

	@Column(length = 2000)

	private String paymentResponse;

	/**
	 * Stored by constant name. ACTIVE holds until PaymentDetailsSave, setStatus1 or the full
	 * constructor replaces it.
	 */
	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status1 = Status.ACTIVE;

	/**
	 * unique lead_id allows at most one payment per lead. The linked lead is also persisted and
	 * merged together with this payment, but not removed with it.
	 */
	@OneToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(name = "lead_id", nullable = false, unique = true)
	private Leads leadId;

	/**
	 * Copies eleven fields from the DTO and returns this instance for chaining. It does not touch
	 * naafId or leadId, so a caller must link the lead with setLeadId before saving, because
	 * lead_id is non-null.
	 */
	public PaymentDetails PaymentDetailsSave(PaymentDetailsDto paymentDetailsDto) {
		
		// Unlike P100DetailsSave, this copies the id from the DTO. The DTO therefore decides
		// whether this instance points at an existing row or leaves the id null for the generator.
		this.id=paymentDetailsDto.getId();
		this.paymentMode=paymentDetailsDto.getPaymentMode();
		this.txnReferenceNo=paymentDetailsDto.getTxnReferenceNo();
		this.txnAmount=paymentDetailsDto.getTxnAmount();
		this.currencyName=paymentDetailsDto.getCurrencyName();
		this.bankRefrenceNo=paymentDetailsDto.getBankRefrenceNo();
		this.status=paymentDetailsDto.getStatus();
		this.description=paymentDetailsDto.getDescription();
		this.txnDate=paymentDetailsDto.getTxnDate();
		this.paymentResponse=paymentDetailsDto.getPaymentResponse();
		// A null status1 in the DTO overwrites the ACTIVE default with null.
		this.status1=paymentDetailsDto.getStatus1();
		
		return this;
	}

	public String getId() {
		return id;
	}

	public String getNaafId() {
		return naafId;
	}

	public String getPaymentMode() {
		return paymentMode;
	}

	public String getTxnReferenceNo() {
		return txnReferenceNo;
	}

	public float getTxnAmount() {
		return txnAmount;
	}

	public String getCurrencyName() {
		return currencyName;
	}

	public String getBankRefrenceNo() {
		return bankRefrenceNo;
	}

	public String getStatus() {
		return status;
	}

	public String getDescription() {
		return description;
	}

	public String getTxnDate() {
		return txnDate;
	}

	public String getPaymentResponse() {
		return paymentResponse;
	}

	public Status getStatus1() {
		return status1;
	}

	public Leads getLeadId() {
		return leadId;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setNaafId(final String naafId) {
		this.naafId = naafId;
	}

	public void setPaymentMode(final String paymentMode) {
		this.paymentMode = paymentMode;
	}

	public void setTxnReferenceNo(final String txnReferenceNo) {
		this.txnReferenceNo = txnReferenceNo;
	}

	public void setTxnAmount(final float txnAmount) {
		this.txnAmount = txnAmount;
	}

	public void setCurrencyName(final String currencyName) {
		this.currencyName = currencyName;
	}

	public void setBankRefrenceNo(final String bankRefrenceNo) {
		this.bankRefrenceNo = bankRefrenceNo;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setTxnDate(final String txnDate) {
		this.txnDate = txnDate;
	}

	public void setPaymentResponse(final String paymentResponse) {
		this.paymentResponse = paymentResponse;
	}

	public void setStatus1(final Status status1) {
		this.status1 = status1;
	}

	public void setLeadId(final Leads leadId) {
		this.leadId = leadId;
	}

	/**
	 * No-argument constructor that JPA needs to build instances when it loads rows.
	 */
	public PaymentDetails() {
	}

	/**
	 * Sets all thirteen fields directly and applies no ACTIVE default, so a null status1 stays
	 * null.
	 */
	public PaymentDetails(final String id, final String naafId, final String paymentMode, final String txnReferenceNo,
			final float txnAmount, final String currencyName, final String bankRefrenceNo, final String status,
			final String description, final String txnDate, final String paymentResponse, final Status status1,
			final Leads leadId) {
		this.id = id;
		this.naafId = naafId;
		this.paymentMode = paymentMode;
		this.txnReferenceNo = txnReferenceNo;
		this.txnAmount = txnAmount;
		this.currencyName = currencyName;
		this.bankRefrenceNo = bankRefrenceNo;
		this.status = status;
		this.description = description;
		this.txnDate = txnDate;
		this.paymentResponse = paymentResponse;
		this.status1 = status1;
		this.leadId = leadId;
	}

	
	
}
