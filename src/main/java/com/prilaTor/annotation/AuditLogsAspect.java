package com.prilaTor.annotation;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.prilaTor.modules.auth.payload.AuditLogsDto;
import com.prilaTor.modules.auth.payload.request.ApiResponse;
import com.prilaTor.modules.auth.service.AuditLogsService;
import com.prilaTor.security.UserPrincipal;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Writes one row of tbl_audit_log for each call of a method marked @AuditLogs. The method's result
 * or exception goes back unchanged; a failure to write the row is only logged.
 */
@Aspect
@Component
public class AuditLogsAspect {

	private static final Logger LOG = LoggerFactory.getLogger(AuditLogsAspect.class);

	@Autowired
	AuditLogsService auditLogsService;

	@Autowired
	ObjectMapper objectMapper;

	/**
	 * Binds the annotation instance itself, so the service name and the isRequest and isResponse
	 * flags come from the marked method.
	 */
	@Around("@annotation(auditLogs)")
	public Object audit(ProceedingJoinPoint joinPoint, AuditLogs auditLogs) throws Throwable {
		long start = System.currentTimeMillis();
		Object result = null;
		Throwable thrown = null;
		// The call runs inside try so that a failed call is recorded too; the same Throwable is
		// rethrown unchanged after the row is saved.
		try {
			result = joinPoint.proceed();
		} catch (Throwable e) {
			thrown = e;
		}
		// Time taken is in milliseconds and covers only the marked method's own call.
		save(auditLogs, joinPoint.getArgs(), result, thrown, System.currentTimeMillis() - start);
		if (thrown != null) {
			throw thrown;
		}
		return result;
	}

	private void save(AuditLogs auditLogs, Object[] args, Object result, Throwable thrown, long timeTaken) {
		try {
			AuditLogsDto auditLogsDto = new AuditLogsDto();
			auditLogsDto.setService(auditLogs.service());
			auditLogsDto.setTimeTaken(timeTaken);
			// Null outside a web request, as in a scheduled job; then the source IP and the
			// servlet status stay unset.
			ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
			if (attributes != null) {
				auditLogsDto.setSourceIp(attributes.getRequest().getRemoteAddr());
			}
			// Read after the call, so a sign-in records the user it has just signed in.
			Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
			if (authentication != null && authentication.getPrincipal() instanceof UserPrincipal) {
				UserPrincipal principal = (UserPrincipal) authentication.getPrincipal();
				auditLogsDto.setUsername(principal.getUsername());
				auditLogsDto.setDeviceInfo(principal.getDeviceInfo());
				auditLogsDto.setBrowserInfo(principal.getBrowserInfo());
				auditLogsDto.setOS(principal.getOS());
			}
			// Any thrown exception is recorded as 500, whatever its type.
			if (thrown != null) {
				auditLogsDto.setStatus(HttpStatus.INTERNAL_SERVER_ERROR.value());
				auditLogsDto.setErrorMsg(thrown.toString());
			} else if (result instanceof ResponseEntity) {
				auditLogsDto.setStatus(((ResponseEntity<?>) result).getStatusCodeValue());
			} else if (attributes != null && attributes.getResponse() != null) {
				auditLogsDto.setStatus(attributes.getResponse().getStatus());
			}
			if (auditLogs.isRequest()) {
				// The servlet request and response are no request data and cannot be written as JSON.
				List<Object> body = Arrays.stream(args)
						.filter(arg -> !(arg instanceof ServletRequest || arg instanceof ServletResponse))
						.collect(Collectors.toList());
				// One remaining argument is stored as itself, several as a JSON array; for
				// example, (IdDto, HttpServletRequest) gives {"id":"..."}.
				auditLogsDto.setRequestObj(json(body.size() == 1 ? body.get(0) : body));
			}
			// A call that threw has no response to record.
			if (auditLogs.isResponse() && thrown == null) {
				auditLogsDto.setResponseObj(json(responseBody(result)));
			}
			auditLogsService.save(auditLogsDto);
		} catch (Exception e) {
			LOG.error("Audit log of {} not saved", auditLogs.service(), e);
		}
	}

	/**
	 * The body to record. Data given as a stream can be read only once: it is collected, the client
	 * gets a fresh stream of the same items and the record gets the list.
	 */
	private Object responseBody(Object result) {
		Object body = result instanceof ResponseEntity ? ((ResponseEntity<?>) result).getBody() : result;
		if (body instanceof ApiResponse && ((ApiResponse) body).getData() instanceof Stream) {
			ApiResponse apiResponse = (ApiResponse) body;
			// Collecting consumes the original stream, so the client's envelope must get a new
			// stream before it is written.
			List<?> items = ((Stream<?>) apiResponse.getData()).collect(Collectors.toList());
			apiResponse.setData(items.stream());
			return new ApiResponse(apiResponse.getCode(), apiResponse.isSuccess(), apiResponse.getMessage(), items);
		}
		return body;
	}

	private String json(Object value) {
		try {
			return objectMapper.writeValueAsString(value);
		} catch (JsonProcessingException e) {
			LOG.error("Audit log data not written as JSON", e);
			// A null JSON column marks data that could not be written; the rest of the row is
			// still saved.
			return null;
		}
	}
}
