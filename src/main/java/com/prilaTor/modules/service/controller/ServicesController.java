/*
 * Exposes eight POST endpoints under /api/v1/services. Each one binds a JSON request body and
 * hands it to the injected ServiceCall, which makes the outbound call. Every handler follows one
 * pattern: the result variable starts as null, the service call runs inside a try that catches
 * only RestClientException, and the outcome is wrapped in an ApiResponse. The HTTP status sent is
 * always 200. Success and connection failure are told apart only by the code inside ApiResponse,
 * 200 or 204, and on failure the payload is null.
 */
package com.prilaTor.modules.service.controller;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.prilaTor.annotation.AuditLogs;
import com.prilaTor.modules.auth.payload.request.ApiResponse;
import com.prilaTor.modules.service.payload.AgentCodeRequest;
import com.prilaTor.modules.service.payload.AgentCodeResponse;
import com.prilaTor.modules.service.payload.CIBILRequest;
import com.prilaTor.modules.service.payload.EmailMobileCheckRequest;
import com.prilaTor.modules.service.payload.EmailRequest;
import com.prilaTor.modules.service.payload.EmailResponse;
import com.prilaTor.modules.service.payload.NEFTRegistrationRequest;
import com.prilaTor.modules.service.payload.NEFTRegistrationResponse;
import com.prilaTor.modules.service.payload.NEFTStatusRequest;
import com.prilaTor.modules.service.payload.NEFTStatusResponse;
import com.prilaTor.modules.service.payload.NSDLRequest;
import com.prilaTor.modules.service.payload.NSDLResponse;
import com.prilaTor.modules.service.payload.SMSRequest;
import com.prilaTor.modules.service.payload.SMSResponse;
import com.prilaTor.modules.service.service.ServiceCall;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestClientException;

/**
 * Spring registers this class as a REST controller, so each returned ResponseEntity body is
 * serialized to JSON. The class-level mapping puts /api/v1/services in front of every path below,
 * so the NSDL handler answers POST /api/v1/services/NSDL.
 */
@RestController
@RequestMapping("/api/v1/services")
@Api(description = "Set of endpoints for Creating, Retrieving, Updating and Deleting of Persons.")
public class ServicesController {

    private static final Logger LOG = LoggerFactory.getLogger(ServicesController.class);

    /**
     * Spring injects this field when it creates the controller, and all eight handlers delegate to
     * it. It is only set when Spring builds the class, not when it is created with new.
     */
    @Autowired
    ServiceCall serviceCall;

    /**
     * @param nsdlRequest
     * @param request
     * @param response
     * @return This Api call Nsdl
     */
    @PostMapping("/NSDL")
    @ApiOperation(value = "PAN verification NSDL")
    @AuditLogs(service = "NSDL", isResponse = true)
    public ResponseEntity<ApiResponse> NSDLCall(@RequestBody NSDLRequest nsdlRequest, HttpServletRequest request,
                                        HttpServletResponse response) {
        // Declared before the try so both branches can return it. When the call throws, the
        // assignment never happens and the failure response carries null.
        NSDLResponse nsdlResponse = null;
        try {
            // Only RestClientException is handled here. Any other runtime exception from this call
            // goes on to Spring's error handling instead of producing an ApiResponse.
            nsdlResponse = serviceCall.NSDL(nsdlRequest);
        } catch (RestClientException e) {
            e.printStackTrace();
            // A failure still returns HTTP 200. The 204 from NO_CONTENT.value() goes only into the
            // ApiResponse, along with true and a message naming the service, so clients must read
            // the body to detect it.
            return new ResponseEntity<>(new ApiResponse(HttpStatus.NO_CONTENT.value(), true,
                    "Not able to connect NSDL", nsdlResponse), HttpStatus.OK);
        }
        // On success, ApiResponse carries code 200, true, and the object that ServiceCall
        // returned.
        return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Suceess", nsdlResponse),
                HttpStatus.OK);
    }

    /**
     * @param smsRequest
     * @param request
     * @param response
     * @return This Api call SMS
     */
    @PostMapping("/SMS")
    @ApiOperation(value = "Send SMS")
    @AuditLogs(service = "SMS", isResponse = true)
    public ResponseEntity<ApiResponse> SMSCall(@RequestBody SMSRequest smsRequest, HttpServletRequest request,
                                               HttpServletResponse response) {
        // Same shape as NSDLCall: this stays null unless sendSMS returns normally.
        SMSResponse smsResponse = null;
        try {
            smsResponse = serviceCall.sendSMS(smsRequest);
        } catch (RestClientException e) {
            e.printStackTrace();
            // Failure case: body code 204, a message naming SMS, a null payload, and HTTP 200.
            return new ResponseEntity<>(new ApiResponse(HttpStatus.NO_CONTENT.value(), true,
                    "Not able to send SMS", smsResponse), HttpStatus.OK);
        }
        return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Suceess", smsResponse),
                HttpStatus.OK);
    }

    /**
     * @param emailRequest
     * @param request
     * @param response
     * @return This Api call Email
     */
    @PostMapping("/Email")
    @ApiOperation(value = "Send Email")
    @AuditLogs(service = "Email", isResponse = true)
    public ResponseEntity<ApiResponse> EmailCall(@RequestBody EmailRequest emailRequest, HttpServletRequest request,
                                                 HttpServletResponse response) {
        // Holds the EmailResponse from sendEmail and stays null when the send throws
        // RestClientException.
        EmailResponse emailResponse = null;
        try {
            emailResponse = serviceCall.sendEmail(emailRequest);
        } catch (RestClientException e) {
            e.printStackTrace();
            return new ResponseEntity<>(new ApiResponse(HttpStatus.NO_CONTENT.value(), true,
                    "Not able to send Email", emailResponse), HttpStatus.OK);
        }
        return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Suceess", emailResponse),
                HttpStatus.OK);
    }

    /**
     * @param cibilRequest
     * @param request
     * @param response
     * @return This Api call CIBIL
     */
    @PostMapping("/CIBIL")
    @ApiOperation(value = "Get CIBIL score")
    @AuditLogs(service = "CIBIL", isResponse = true)
    public ResponseEntity<ApiResponse> CIBILCall(@RequestBody CIBILRequest cibilRequest, HttpServletRequest request,
                                                 HttpServletResponse response) {
        // The result here is a raw JSONObject rather than one of the typed payload classes, and it
        // is placed into ApiResponse as it is.
        JSONObject cibilResponse = null;
        try {
            cibilResponse = serviceCall.getCIBILScore(cibilRequest);
        } catch (RestClientException e) {
            e.printStackTrace();
            return new ResponseEntity<>(new ApiResponse(HttpStatus.NO_CONTENT.value(), true,
                    "Not able to Get CIBIL score", cibilResponse), HttpStatus.OK);
        }
        return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Suceess", cibilResponse),
                HttpStatus.OK);
    }

    /**
     * @param agentCodeRequest
     * @param request
     * @param response
     * @return This Api call agent details
     */
    @PostMapping("/AgentDetails")
    @ApiOperation(value = "Get Agent Details")
    @AuditLogs(service = "AgentDetails", isResponse = true)
    public ResponseEntity<ApiResponse> AgentDetailsCall(@RequestBody AgentCodeRequest agentCodeRequest,
                                                        HttpServletRequest request, HttpServletResponse response) {
        // Null until agentCodeVerification returns. A RestClientException from that call leads to
        // the 204 body below with this value still null.
        AgentCodeResponse agentCodeResponse = null;
        try {
            agentCodeResponse = serviceCall.agentCodeVerification(agentCodeRequest);
        } catch (RestClientException e) {
            e.printStackTrace();
            return new ResponseEntity<>(new ApiResponse(HttpStatus.NO_CONTENT.value(), true,
                    "Not able to Get Agent Details", agentCodeResponse), HttpStatus.OK);
        }
        return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Suceess", agentCodeResponse),
                HttpStatus.OK);
    }

    /**
     * @param emailMobileCheckRequest
     * @param request
     * @param response
     * @return This Api call Email check
     * @throws JsonProcessingException
     */
    @PostMapping("/EmailMobileCheck")
    @ApiOperation(value = "Email Mobile Check")
    @AuditLogs(service = "EmailMobileCheck", isResponse = true)
    public ResponseEntity<ApiResponse> EmailMobileCheckCall(@RequestBody EmailMobileCheckRequest emailMobileCheckRequest,
                                                            HttpServletRequest request, HttpServletResponse response) throws JsonProcessingException {
        // The result is an untyped Map, so its keys are whatever ServiceCall puts in it, and they
        // reach the client inside ApiResponse.
        Map<String, Object> emailMobileCheckResponse = null;
        try {
            emailMobileCheckResponse = serviceCall.emailMobileCheck(emailMobileCheckRequest);
            System.out.println("TEST" + emailMobileCheckResponse);
        } catch (RestClientException e) {
            e.printStackTrace();
            // Both branches use the message "Response", so only the body code, 204 or 200,
            // separates a failed call from a successful one.
            return new ResponseEntity<>(new ApiResponse(HttpStatus.NO_CONTENT.value(), true, "Response",
                    emailMobileCheckResponse), HttpStatus.OK);
        }
        return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Response",
                emailMobileCheckResponse), HttpStatus.OK);
    }

    /**
     * @param nEFTRegistrationRequest
     * @param request
     * @param response
     * @return This Api call neft registration
     */
    @PostMapping("/NEFTRegistration")
    @ApiOperation(value = "NEFTRegistration for Penny Testing")
    @AuditLogs(service = "NEFTRegistration", isResponse = true)
    public ResponseEntity<ApiResponse> NEFTRegistrationCall(@RequestBody NEFTRegistrationRequest nEFTRegistrationRequest,
                                                            HttpServletRequest request, HttpServletResponse response) {
        NEFTRegistrationResponse nEFTRegistrationResponse = null;
        try {
            // neftRegistration is called once with no retry, so a single RestClientException ends
            // the request with the 204 body.
            nEFTRegistrationResponse = serviceCall.neftRegistration(nEFTRegistrationRequest);
        } catch (RestClientException e) {
            e.printStackTrace();
            return new ResponseEntity<>(new ApiResponse(HttpStatus.NO_CONTENT.value(), true,
                    "Not able to connect NEFTRegistration", nEFTRegistrationResponse), HttpStatus.OK);
        }
        return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Suceess", nEFTRegistrationResponse),
                HttpStatus.OK);
    }

    /**
     * @param nEFTStatusRequest
     * @param request
     * @param response
     * @return This Api call neft status
     */
    @PostMapping("/NEFTStatus")
    @ApiOperation(value = "NEFTStatus for Penny Testing")
    @AuditLogs(service = "NEFTStatus", isResponse = true)
    public ResponseEntity<ApiResponse> NEFTStatusCall(@RequestBody NEFTStatusRequest nEFTStatusRequest,
                                                      HttpServletRequest request, HttpServletResponse response) {
        NEFTStatusResponse nEFTStatusResponse = null;
        try {
            // Same null-then-assign pattern as the registration handler. The status result is only
            // set if neftStatus returns normally.
            nEFTStatusResponse = serviceCall.neftStatus(nEFTStatusRequest);
        } catch (RestClientException e) {
            e.printStackTrace();
            // The message reads "Not able to connect NEFTStatus", and the HTTP status stays 200.
            return new ResponseEntity<>(new ApiResponse(HttpStatus.NO_CONTENT.value(), true,
                    "Not able to connect NEFTStatus", nEFTStatusResponse), HttpStatus.OK);
        }
        return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Suceess", nEFTStatusResponse),
                HttpStatus.OK);
    }

}
