/*
 * Records completion details (a date, a location and remarks) for a single lead, mapped by JPA to
 * tbl_eop_details. The lead link is one-to-one with a unique lead_id join column, so each lead
 * maps to at most one row. eopDetailsSave copies the four editable values from an EopDetailsDto
 * and leaves id and lead alone; the lead is attached through setLeadId or the full constructor.
 * Spring Data auditing fills the fields inherited from Auditable through the entity listener.
 */
package com.prilaTor.modules.candidate.model;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.payload.EopDetailsDto;

import java.util.Date;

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
@Table(name = "tbl_eop_details")
@EntityListeners(AuditingEntityListener.class)
public class EopDetails extends Auditable<String> {

	/**
	 * IdGenerator receives prefix EO and %08d formatting, which zero-pads to at least eight
	 * digits, so the prefix and digits together fill the 10-character column.
	 */
	@Id
	@GeneratedValue(
			strategy = GenerationType.SEQUENCE, 
			generator = "eop_seq"
			)
	@GenericGenerator(
			name = "eop_seq", 
			strategy = "com.prilaTor.config.IdGenerator", 
			parameters = {
					@Parameter(name = "increment_size", value = "1"), 
					@Parameter(name = "valuePrefix", value = "EO"), 
					@Parameter(name = "numberFormat", value = "%08d") 
					})
	@Column(length = 10)
	private String id;

	/**
	 * Persist and merge carry through to the lead; removing this record leaves its lead in place.
	 */
	@OneToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(name = "lead_id", nullable = false, unique=true)
	private Leads leadId;

	private Date completionDate;

	@Column(length = 50)
	private String location;

	@Column(length = 200)
	private String remarks;

	/**
	 * ACTIVE only holds until eopDetailsSave or the full constructor assigns status, which they do
	 * even when given null.
	 */
	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;

	/**
	 * Overwrites completionDate, location, remarks and status from the DTO, including any nulls,
	 * and returns this. id and leadId stay as they were, so updating a loaded record does not move
	 * it to another lead.
	 */
	public EopDetails eopDetailsSave(EopDetailsDto eopDetailsDto){
	
		this.completionDate 	= eopDetailsDto.getCompletionDate();
		this.location 			= eopDetailsDto.getLocation();
		this.remarks 			= eopDetailsDto.getRemarks();
		this.status 			= eopDetailsDto.getStatus();
		return this;
	
	}

	public String getId() {
		return this.id;
	}

	/**
	 * This uses JPA's default eager fetch for one-to-one links, so the lead is loaded together
	 * with this record.
	 */
	public Leads getLeadId() {
		return this.leadId;
	}

	public Date getCompletionDate() {
		return this.completionDate;
	}

	public String getLocation() {
		return this.location;
	}

	public String getRemarks() {
		return this.remarks;
	}

	public Status getStatus() {
		return this.status;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setLeadId(final Leads leadId) {
		this.leadId = leadId;
	}

	public void setCompletionDate(final Date completionDate) {
		this.completionDate = completionDate;
	}

	public void setLocation(final String location) {
		this.location = location;
	}

	public void setRemarks(final String remarks) {
		this.remarks = remarks;
	}

	public void setStatus(final Status status) {
		this.status = status;
	}

	public EopDetails() {
		super();
	}

	/**
	 * Assigns every field directly, including id; status takes the passed value in place of the
	 * ACTIVE default.
	 */
	public EopDetails(final String id, final Leads leadId, final Date completionDate, final String location, final String remarks, final Status status) {
		super();
		this.id = id;
		this.leadId = leadId;
		this.completionDate = completionDate;
		this.location = location;
		this.remarks = remarks;
		this.status = status;
	}
	
	
}
