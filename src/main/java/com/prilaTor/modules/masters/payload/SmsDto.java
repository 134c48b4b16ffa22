/*
 * Presents a key/value SMS entry with its status and update time for JSON output, copying from the
 * entity through the init method.
 */
package com.prilaTor.modules.masters.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.model.Sms;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SmsDto extends Auditable<String> {

	private String id;

	private String key;

	private String value;

	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;
	
	public SmsDto(Sms sms) {
		SmsDtoInit(sms);
	}
	public void SmsDtoInit(Sms sms) {
		this.id = sms.getId();
		// The entity's key1 and value1 are published under the plain names key and value, so the
		// JSON output uses those names.
		this.key = sms.getKey1();
		this.value = sms.getValue1();
		this.status = sms.getStatus();
		this.updatedTs = sms.getUpdatedTs();
	}

}
