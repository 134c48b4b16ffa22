/*
 * Serves the authentication endpoints: password sign-in that returns user details and a JWT, a
 * P100 login delegated to its service, and OTP sending and validation. Each handler wraps its work
 * in a try block and turns any exception into an ApiResponse with an application status code and
 * HTTP 401, so no failure propagates to Spring's error handling. Only sign-in also writes to the
 * security context, and it may save the user.
 */
package com.prilaTor.modules.auth.controller;

import com.prilaTor.annotation.AuditLogs;
import com.prilaTor.constant.StatusCode;
import com.prilaTor.exception.ResourceNotFoundException;
import com.prilaTor.modules.auth.model.User;
import com.prilaTor.modules.auth.payload.P100LoginResponse;
import com.prilaTor.modules.auth.payload.UserDto;
import com.prilaTor.modules.auth.payload.UserOTPDto;
import com.prilaTor.modules.auth.payload.request.ApiResponse;
import com.prilaTor.modules.auth.payload.request.JwtAuthenticationResponse;
import com.prilaTor.modules.auth.payload.request.LoginRequest;
import com.prilaTor.modules.auth.payload.request.OTPRequest;
import com.prilaTor.modules.auth.payload.request.OTPValidateRequest;
import com.prilaTor.modules.auth.payload.request.P100LoginRequest;
import com.prilaTor.modules.auth.service.P100LoginService;
import com.prilaTor.modules.auth.service.UserOTPService;
import com.prilaTor.modules.auth.service.UserService;
import com.prilaTor.security.AuthProvider;
import com.prilaTor.security.JwtTokenProvider;
import com.prilaTor.security.UserPrincipal;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.json.JSONException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/auth")
@Api(description = "Set of endpoints for Creating, Retrieving, Updating and Deleting of Persons.")
public class AuthController {

	@Autowired
	AuthProvider authenticationManager;

	@Autowired
	UserService userService;

	@Autowired
	UserOTPService userOTPService;

	@Autowired
	JwtTokenProvider tokenProvider;

	@Autowired
	P100LoginService p100LoginService;

	private static final Logger LOG = LoggerFactory.getLogger(AuthController.class);

	/**
	 * Authenticates the credentials, then issues a token and loads the user; the type of exception
	 * thrown along the way decides the error message.
	 */
	@PostMapping("/signin")
    @ApiOperation("Sign-in user by userid and password")
	@AuditLogs(service = "login", isResponse = true)
    public ResponseEntity<ApiResponse> authenticateUser(@RequestBody LoginRequest loginRequest,
			HttpServletRequest request, HttpServletResponse response) {
        // Filled only on success, with userDetail holding a UserDto and tokenDetail the JWT
        // wrapper.
        Map<String, Object> returnUserObject = new HashMap<>();
		try {
            UsernamePasswordAuthenticationToken authenticationObj = new UsernamePasswordAuthenticationToken(
					loginRequest.getUsername(), loginRequest.getPassword());
            // The whole LoginRequest goes along as details, so the authentication provider
            // receives it together with the username and password.
            authenticationObj.setDetails(loginRequest);
            Authentication authentication = authenticationManager.authenticate(authenticationObj);
            // Storing the result lets later code in this same request read the signed-in principal
            // from the context.
            SecurityContextHolder.getContext().setAuthentication(authentication);			
            String jwt = tokenProvider.generateToken(authentication);
            // The cast expects a UserPrincipal; any other principal type throws
            // ClassCastException, which the last catch answers as UNEXPECTED_ERROR.
            UserPrincipal userPrincipal = (UserPrincipal) authentication.getPrincipal();
            // The principal's username is passed as the id for the user lookup.
            User user = userService.findById(userPrincipal.getUsername());
            // Only a non-null notification id replaces the stored one and triggers a save; a null
            // leaves the user untouched.
            if (loginRequest.getNotificationId() != null) {
                user.setNotificationId(loginRequest.getNotificationId());
                userService.save(user);
            }
            returnUserObject.put("userDetail", new UserDto(user));
            returnUserObject.put("tokenDetail", new JwtAuthenticationResponse(jwt));
			LOG.info("Login Success");
            return new ResponseEntity<ApiResponse>(
					new ApiResponse(HttpStatus.OK.value(), true, "LOGIN_SUCCESS", returnUserObject), HttpStatus.OK);
		} catch (ResourceNotFoundException e) {
            // A ResourceNotFoundException during sign-in is reported as a missing tenant with
            // RESOURCE_NOT_FOUND.
            return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, true, "Tenant not found", null),
					HttpStatus.UNAUTHORIZED);
		} catch (UsernameNotFoundException e) {
            return new ResponseEntity<>(
					new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, true, "Username not found", null),
					HttpStatus.UNAUTHORIZED);
		} catch (BadCredentialsException e) {
			// Only the fact of a wrong password is logged, not the username or the exception.
			LOG.error("Wrong password: ");
            return new ResponseEntity<>(
					new ApiResponse(StatusCode.INVALID_CREDENTIAL, true, "Wrong username or password", null),
					HttpStatus.UNAUTHORIZED);
		} catch (JSONException e) {
			LOG.error("Exception while Json processing: ", e);
            return new ResponseEntity<>(
					new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, "JSON_PROCESSING_EXCEPTION", null),
					HttpStatus.UNAUTHORIZED);
		} catch (Exception e) {
			// Anything not caught above, such as a ClassCastException or a failed save, gets the
			// same body as a JSON error.
			LOG.error("Exception while Json processing: ", e);
            return new ResponseEntity<>(
					new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, "JSON_PROCESSING_EXCEPTION", null),
					HttpStatus.UNAUTHORIZED);
		}

	}

	/**
	 * Passes the request straight to P100LoginService and wraps its result; any exception yields
	 * UNEXPECTED_ERROR with HTTP 401 and is not logged.
	 */
	@PostMapping("/P100Login")
	@ApiOperation("P100 Login")
    @AuditLogs(isRequest = true, isResponse = true, service = "P100Login")
	public ResponseEntity<?> P100Login(@RequestBody P100LoginRequest p100LoginRequest) {
		try {
            P100LoginResponse p100LoginResponse = p100LoginService.p100Login(p100LoginRequest);
            return new ResponseEntity<>(
					new ApiResponse(HttpStatus.OK.value(), true, "P100 Login", p100LoginResponse),
					HttpStatus.OK);
        } catch (Exception e) {
            return new ResponseEntity<>(
					new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, "Error in P100 Login", null),
					HttpStatus.UNAUTHORIZED);
		}
	}

	/**
	 * Creates an OTP record from the request's lead id, mobile number, email and service name, and
	 * returns it as a DTO.
	 */
	@PostMapping("/SendOTP")
	@ApiOperation("Send OTP")
	@AuditLogs(isRequest = true, isResponse = true, service = "SendOTP")
	public ResponseEntity<?> sendOTP(@RequestBody OTPRequest otpRequest) {
		try {
			UserOTPDto userOTPDto = userOTPService.create(otpRequest.getLeadId(), otpRequest.getMobileNo(),
					otpRequest.getEmailId(), otpRequest.getServiceName());
			return new ResponseEntity<>(
					new ApiResponse(HttpStatus.OK.value(), true, "P100 Login", userOTPDto),
					HttpStatus.OK);
		} catch (Exception e) {
			// Any failure during creation returns one 401 body with no detail, and the exception
			// is not logged.
			return new ResponseEntity<>(
					new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, "Error while OTP sending", null),
					HttpStatus.UNAUTHORIZED);
		}
	}

	/**
	 * Checks the OTP against the record id and the lead id, and returns the resulting DTO when the
	 * service does not throw.
	 */
	@PostMapping("/ValidateOTP")
	@ApiOperation("Validate OTP")
	@AuditLogs(isRequest = true, isResponse = true, service = "ValidateOTP")
	public ResponseEntity<?> validateOTP(@RequestBody OTPValidateRequest otpValidateRequest) {
		try {
			UserOTPDto userOTPDto = userOTPService.validateOTP(otpValidateRequest.getId(),
					otpValidateRequest.getLeadId(), otpValidateRequest.getOtp());
			return new ResponseEntity<>(
					new ApiResponse(HttpStatus.OK.value(), true, "P100 Login", userOTPDto),
					HttpStatus.OK);
		} catch (Exception e) {
			// Every validation failure, whatever exception the service raises, gets the same
			// message as a send failure and HTTP 401.
			return new ResponseEntity<>(
					new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, "Error while OTP sending", null),
					HttpStatus.UNAUTHORIZED);
		}
	}

}
