/*
 * Global controller advice that turns a ConstraintViolationException thrown by any controller into
 * a 400 response. The ApiResponse body of that response carries the exception message. Other
 * exception types go to the inherited ResponseEntityExceptionHandler methods or propagate.
 */
package com.prilaTor.config;

import com.prilaTor.modules.auth.payload.request.ApiResponse;
import com.prilaTor.modules.auth.service.AuditLogsService;

import javax.validation.ConstraintViolationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.servlet.mvc.method.annotation.ResponseEntityExceptionHandler;

@ControllerAdvice
public class APIExceptionHandler extends ResponseEntityExceptionHandler
{
  private static final Logger log = LoggerFactory.getLogger(APIExceptionHandler.class);
  
  @Autowired
  AuditLogsService auditLogsService;

  @ExceptionHandler({ ConstraintViolationException.class })
  public final ResponseEntity<Object> handleConstraintViolationException(Exception ex, WebRequest request)
  {
	// Logs the full stack trace first, because the response body keeps only the message.
	log.error(ex.getMessage(), ex);
    // The status code placed in the body matches the HTTP 400 that badRequest() sets below.
    ApiResponse responseDTO = new ApiResponse(HttpStatus.BAD_REQUEST.value(), true, ex.getMessage(),null);
    
	    return ResponseEntity.badRequest().body(responseDTO);
  }
}
