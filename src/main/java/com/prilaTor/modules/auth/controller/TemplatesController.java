/*
 * Offers template maintenance under /api/v1: listing all templates, creating or updating one
 * through TemplatesService, and reloading TemplateConfig's cached key and value map. Writes reach
 * the database only, so TemplateConfig keeps serving its old values until /templates/refresh is
 * called. Create and update both call save and are told apart by its boolean flag.
 */
package com.prilaTor.modules.auth.controller;

import com.prilaTor.annotation.AuditLogs;
import com.prilaTor.constant.StatusCode;
import com.prilaTor.constant.TemplateConfig;
import com.prilaTor.exception.ResourceNotFoundException;
import com.prilaTor.modules.auth.model.Templates;
import com.prilaTor.modules.auth.payload.TemplatesDto;
import com.prilaTor.modules.auth.payload.request.ApiResponse;
import com.prilaTor.modules.auth.service.TemplatesService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1")
@Api(description = "Templates management API")
public class TemplatesController {

    @Autowired
    TemplatesService templatesService;

    @Autowired
    TemplateConfig templateConfig;

    @PostMapping("/templates/get")
    @ApiOperation("Get all templates list")
    @AuditLogs(isRequest = true, isResponse = true, service = "Get Template")
    public ResponseEntity<?> getAllTemplates() {
        // Each entity is mapped to a TemplatesDto, and the unconsumed stream is what goes into the
        // response data.
        return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Templates List",
                templatesService.findAll().stream().map(templates -> new TemplatesDto(templates))), HttpStatus.OK);
    }

    @PostMapping("/templates/refresh")
    @ApiOperation("to Refresh all templates list")
    @AuditLogs(isRequest = true, isResponse = true, service = "Refresh Template")
    public ResponseEntity<?> refreshTemplates() {
        // Rebuilds, from the database, the static map shared by every user of TemplateConfig.
        templateConfig.refreshConfig();
        return new ResponseEntity<>(
                new ApiResponse(HttpStatus.OK.value(), true, "Templates has been refreshed", null),
                HttpStatus.OK);
    }

    @PostMapping("/templates/create")
    @ApiOperation("Create templates")
    @AuditLogs(isRequest = true, isResponse = true, service = "Create Template")
    public ResponseEntity<?> createTemplates(@RequestBody TemplatesDto templates) {
        // Used only after save returns, since both catch blocks return before this value is read.
        Templates template = null;
        try {
            // The flag true is the only argument that differs from the update handler's save call.
            template = templatesService.save(templates, true);
        } catch (ResourceNotFoundException e) {
            // A missing resource yields 404 and any other failure 400, each echoing the template
            // key as data.
            return new ResponseEntity<>(
                    new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, true, "Templates Not found",
                            templates.getKey()),
                    HttpStatus.NOT_FOUND);
        } catch (Exception e) {
            return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true,
                    "Templates creation failed", templates.getKey()), HttpStatus.BAD_REQUEST);
        }
        return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Templates added successfully",
                new TemplatesDto(template)), HttpStatus.OK);
    }

    @PostMapping("/templates/update")
    @ApiOperation("Update templates")
    @AuditLogs(isRequest = true, isResponse = true, service = "Update Template")
    public ResponseEntity<?> updateTemplates(@RequestBody TemplatesDto templates) {
        try {
            // Same save with the flag false; the saved entity comes back as a TemplatesDto.
            Templates template = templatesService.save(templates, false);
            return new ResponseEntity<>(
                    new ApiResponse(HttpStatus.OK.value(), true, "Templates updated successfully",
                            new TemplatesDto(template)),
                    HttpStatus.OK);
        } catch (DataIntegrityViolationException e) {
            // A DataIntegrityViolationException, for instance a database constraint rejecting the
            // row, maps to RESOURCE_EXIST with HTTP 208.
            return new ResponseEntity<>(
                    new ApiResponse(StatusCode.RESOURCE_EXIST, true, "Templates data already exist", null),
                    HttpStatus.ALREADY_REPORTED);
        } catch (ResourceNotFoundException e) {
            // The literal 100 here has the value of StatusCode.INVALID_USER, not
            // RESOURCE_NOT_FOUND.
            return new ResponseEntity<>(
                    new ApiResponse(100, true, "Templates record not found", null),
                    HttpStatus.NOT_FOUND);
        } catch (Exception e) {
            // Other failures return 400 with no data, while create echoes the key.
            return new ResponseEntity<>(
                    new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, "Templates updation failed", null),
                    HttpStatus.BAD_REQUEST);
        }
    }

}
