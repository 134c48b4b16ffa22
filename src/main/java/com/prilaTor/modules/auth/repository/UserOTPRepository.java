/*
 * Spring Data JPA repository for UserOTP keyed by String, supporting Specification queries and one
 * JPQL OTP check.
 */
package com.prilaTor.modules.auth.repository;

import com.prilaTor.modules.auth.model.UserOTP;

import java.sql.Timestamp;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface UserOTPRepository extends JpaRepository<UserOTP, String>, JpaSpecificationExecutor<UserOTP>  {

	/**
	 * Returns the creation timestamp of the row where id, user and OTP all match, or null if none
	 * does, so a caller can check the match and its creation time in one query.
	 */
	@Query("select createdTs FROM UserOTP where id = :id and userId = :userId and OTP = :OTP")
	Timestamp validateOTP(@Param("id") String id, @Param("userId") String userId, @Param("OTP") String OTP);
}
