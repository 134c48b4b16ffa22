/*
 * Paging request whose defaults are page 0, 200000 rows, sort by id and no conditions, with query
 * holding Condition filters.
 */
package com.prilaTor.modules.auth.payload.request;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PaginationRequest {
	private int pageNo = 0;
	
	private int pageSize = 200000;
	
	private String sortBy = "id";
	
	private List<Condition> query = new ArrayList<>();
	
	private String date;
}
