/*
 * Exposes REST endpoints under /api/v1/user that list, create and update users through
 * UserService, turning each User entity into a UserDto for the reply. Each handler wraps its
 * result in an ApiResponse carrying a status code, a flag, a message and a payload, and returns it
 * inside a ResponseEntity with the matching HTTP status. Listing reads one page chosen by query
 * parameters. Create and update both pass the incoming DTO to the service's save method and turn
 * exceptions from the service into error responses instead of letting them propagate.
 */
package com.prilaTor.modules.auth.controller;

import com.prilaTor.annotation.AuditLogs;
import com.prilaTor.constant.StatusCode;
import com.prilaTor.exception.ResourceNotFoundException;
import com.prilaTor.modules.auth.model.User;
import com.prilaTor.modules.auth.payload.UserDto;
import com.prilaTor.modules.auth.payload.request.ApiResponse;
import com.prilaTor.modules.auth.service.UserService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1")
@Api(description="User management API")
public class UserController {
	
	/**
	 * Filled by Spring field injection; every handler hands lookups and saves to this one shared
	 * service bean.
	 */
	@Autowired
	UserService userService;
	
	/**
	 * Query parameters default to page 0, size 10, sorted ascending by the id property.
	 * PageRequest.of counts pages from zero and throws IllegalArgumentException for a negative
	 * page or a size below one. Example: pageNo=2, pageSize=10 selects the 21st through 30th users
	 * in id order.
	 */
	@GetMapping("/user")
	@ApiOperation(value = "Get all user list with pagination")
	@AuditLogs
	public ResponseEntity<?> getAllUsers(@RequestParam(defaultValue = "0") Integer pageNo, @RequestParam(defaultValue = "10") Integer pageSize, @RequestParam(defaultValue = "id") String sortBy)
	{
		//Get all user list with pagination
		Pageable paging = PageRequest.of(pageNo, pageSize, Sort.by(sortBy));
		
		// Each User in the page is mapped to a UserDto, and getContent returns only that list, so
		// the total element and page counts are not sent to the client.
		return new ResponseEntity<ApiResponse>(new ApiResponse(HttpStatus.OK.value(),true,"User List",this.userService.findAll(paging).map(user -> {
				return new UserDto(user);
			}).getContent()),HttpStatus.OK);
	}

	@PostMapping("/user")
	@ApiOperation(value = "Create user")
	public ResponseEntity<?> createUser(@RequestBody UserDto user)
	{
		User newUser = null;
		// A payload without an id is saved as a new record. With an id, the service lookup runs
		// first, and the DTO is saved only when the lookup returns a user.
		try {
			// If id null is send in payload then only create new record
			if (user.getId() == null) {
				newUser = this.userService.save(user);
			} else {
				// check if any user is there with given value
				if (this.userService.findById(user.getId()) != null) {
					newUser = this.userService.save(user);
				}
			}
		} catch (ResourceNotFoundException e) {
			// A ResourceNotFoundException from the lookup or the save becomes HTTP 404, and the
			// requested id is echoed back as the payload.
			return new ResponseEntity<ApiResponse>(
					new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, true, "User Not found", user.getId()),
					HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			// Any other failure becomes HTTP 400 with the unexpected-error code; the exception
			// itself is not put into the response.
			return new ResponseEntity<ApiResponse>(
					new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, "User creation failed", user.getId()),
					HttpStatus.BAD_REQUEST);
		}
		return new ResponseEntity<ApiResponse>(
				new ApiResponse(HttpStatus.OK.value(), true, "User added successfully", new UserDto(newUser)),
				HttpStatus.OK);
	}

	@PutMapping("/user")
	@ApiOperation(value = "Update user")
	public ResponseEntity<?> updateUser(@RequestBody UserDto user)
	{
		try
		{
			// No lookup runs here before the save, unlike createUser.
			User newUser = this.userService.save(user);

			return new ResponseEntity<ApiResponse>(new ApiResponse(HttpStatus.OK.value(), true,
					"User updated successfully", new UserDto(newUser)), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			// Spring raises DataIntegrityViolationException for constraint failures such as a
			// duplicate unique value; here it is answered with 208 Already Reported and no
			// payload.
			return new ResponseEntity<ApiResponse>(
					new ApiResponse(StatusCode.RESOURCE_EXIST, true,
							"User data already exist", null),
					HttpStatus.ALREADY_REPORTED);
		} catch (ResourceNotFoundException e) {
			return new ResponseEntity<ApiResponse>(
					new ApiResponse(StatusCode.INVALID_USER, true, "User record not found", null),
					HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			// The generic Exception clause must stay last. Placed earlier, it would make the two
			// specific catches unreachable, and Java rejects that at compile time.
			return new ResponseEntity<ApiResponse>(
					new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, "User updation failed", null),
					HttpStatus.BAD_REQUEST);
		}
	}
	
	 
}
