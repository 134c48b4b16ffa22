/*
 * Exposes configuration maintenance under /api/v1: listing all rows, creating and updating one
 * through ConfigurationsService, and reloading DBConfig's in-memory copy. Create and update call
 * the same save method and differ only in its boolean flag. Each write handler maps service
 * exceptions to an ApiResponse that carries an application code and a matching HTTP status.
 */
package com.prilaTor.modules.auth.controller;

import com.prilaTor.annotation.AuditLogs;
import com.prilaTor.constant.DBConfig;
import com.prilaTor.constant.StatusCode;
import com.prilaTor.exception.ResourceNotFoundException;
import com.prilaTor.modules.auth.model.Configurations;
import com.prilaTor.modules.auth.payload.ConfigurationsDto;
import com.prilaTor.modules.auth.payload.request.ApiResponse;
import com.prilaTor.modules.auth.service.ConfigurationsService;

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
@Api(description = "Configurations management API")
public class ConfigurationsController {

    @Autowired
    ConfigurationsService configurationsService;

    /**
     * This field shares its name with the class, so DBConfig.refreshConfig() below resolves to the
     * injected instance.
     */
    @Autowired
    DBConfig DBConfig;

    @PostMapping("/configurations/get")
    @ApiOperation("Get all configurations list")
    @AuditLogs(isRequest = true, isResponse = true, service = "Get Config")
    public ResponseEntity<?> getAllConfigurations() {
        // Each row becomes a ConfigurationsDto, and the lazy stream itself, not a collected list,
        // is placed in the response data.
        return new ResponseEntity<>(
                new ApiResponse(HttpStatus.OK.value(), true, "Configurations List",
                        configurationsService.findAll().stream()
                                .map(configurations -> new ConfigurationsDto(configurations))),
                HttpStatus.OK);
    }

    /**
     * After start, database values reach DBConfig's cache only through this call; saves made elsewhere are
     * not cached until it runs.
     */
    @PostMapping("/configurations/refresh")
    @ApiOperation("to Refresh all configurations list")
    @AuditLogs(isRequest = true, isResponse = true, service = "Refresh Config")
    public ResponseEntity<?> refreshConfigurations() {
        // refreshConfig rebuilds DBConfig's static map, so every holder of that bean sees the new
        // values at once.
        DBConfig.refreshConfig();
        return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Configurations has been refreshed",
                null), HttpStatus.OK);
    }

    @PostMapping("/configurations/create")
    @ApiOperation("Create configurations")
    @AuditLogs(isRequest = true, isResponse = true, service = "Create Config")
    public ResponseEntity<?> createConfigurations(@RequestBody ConfigurationsDto configurations) {
        // Read only after save returns without throwing, because each catch returns first.
        Configurations config = null;
        try {
            // Passing true is what separates this call from the update handler's save with false.
            config = configurationsService.save(configurations, true);
        } catch (ResourceNotFoundException e) {
            // Both failure responses echo the requested key as data: 404 for
            // ResourceNotFoundException, 400 for anything else.
            return new ResponseEntity<>(
                    new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, true, "Configurations Not found",
                            configurations.getKey()),
                    HttpStatus.NOT_FOUND);
        } catch (Exception e) {
            return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true,
                    "Configurations creation failed", configurations.getKey()), HttpStatus.BAD_REQUEST);
        }
        return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Configurations added successfully",
                new ConfigurationsDto(config)), HttpStatus.OK);
    }

    @PostMapping("/configurations/update")
    @ApiOperation("Update configurations")
    @AuditLogs(isRequest = true, isResponse = true, service = "Update Config")
    public ResponseEntity<?> updateConfigurations(@RequestBody ConfigurationsDto configurations) {
        try {
            // Same save call with the flag false; on success the saved entity is returned as a
            // DTO.
            Configurations config = configurationsService.save(configurations, false);
            return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Configurations updated successfully",
                    new ConfigurationsDto(config)), HttpStatus.OK);
        } catch (DataIntegrityViolationException e) {
            // A DataIntegrityViolationException, such as a database constraint rejecting the row,
            // is answered with RESOURCE_EXIST and HTTP 208 Already Reported.
            return new ResponseEntity<>(
                    new ApiResponse(StatusCode.RESOURCE_EXIST, true, "Configurations data already exist", null),
                    HttpStatus.ALREADY_REPORTED);
        } catch (ResourceNotFoundException e) {
            // The literal 100 equals StatusCode.INVALID_USER; the create handler reports not-found
            // as RESOURCE_NOT_FOUND, which is 102.
            return new ResponseEntity<>(
                    new ApiResponse(100, true, "Configurations record not found", null),
                    HttpStatus.NOT_FOUND);
        } catch (Exception e) {
            // Other failures return 400 without data, unlike create, which echoes the key.
            return new ResponseEntity<>(
                    new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, "Configurations updation failed", null),
                    HttpStatus.BAD_REQUEST);
        }
    }

}
