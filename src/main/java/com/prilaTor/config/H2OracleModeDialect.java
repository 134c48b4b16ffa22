package com.prilaTor.config;

import org.hibernate.dialect.H2Dialect;
import org.hibernate.dialect.pagination.LimitHandler;
import org.hibernate.dialect.pagination.SQL2008StandardLimitHandler;

/**
 * Dialect of the H2 replacement database, which runs in Oracle mode: there H2 takes Oracle's
 * OFFSET ... FETCH paging and refuses LIMIT.
 */
public class H2OracleModeDialect extends H2Dialect {

	@Override
	public LimitHandler getLimitHandler() {
		// Pages become OFFSET n ROWS FETCH NEXT m ROWS ONLY; page 2 of size 10 gives OFFSET 20.
		return SQL2008StandardLimitHandler.INSTANCE;
	}
}
