/*
 * Issues and reads signed session tokens whose subject is a UserPrincipal serialized to JSON. Both
 * generateToken overloads clear the principal's authorities, sign with HS512 using the
 * app.jwtSecret value from DBConfig, set an expiry app.jwtExpirationInMs after now, and pass the
 * compact token through EncrypterDecrypter.encrypt with the secureKey and secureInitVector values.
 * The reading methods verify the signature with the same secret and map the subject back to a
 * UserPrincipal; they hand the given string straight to parseClaimsJws and call no decryption
 * step. All keys and durations are read from DBConfig on every call.
 */
package com.prilaTor.security;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.prilaTor.constant.DBConfig;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.MalformedJwtException;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.SignatureException;
import io.jsonwebtoken.UnsupportedJwtException;

import java.io.IOException;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Component;

@Component
public class JwtTokenProvider {
    private static final Logger LOG = LoggerFactory.getLogger(JwtTokenProvider.class);

    @Autowired
    private ObjectMapper objectMapper;

    @Autowired
    DBConfig DBConfig;

    public String generateToken(Authentication authentication) throws JsonProcessingException {

        // The principal must be a UserPrincipal, as AuthProvider produces, or the cast throws
        // ClassCastException.
        UserPrincipal userPrincipal = (UserPrincipal) authentication.getPrincipal();


        Date now = new Date();
        // The setting is parsed as milliseconds; a missing or non-numeric value throws
        // NumberFormatException. With 3600000 the token expires one hour after now.
        Date expiryDate = new Date(now.getTime() + Long.parseLong(DBConfig.getValue("app.jwtExpirationInMs")));
        // This mutates the caller's principal: its authorities are null from here on, and the
        // subject JSON carries null instead of an authority list.
        userPrincipal.setAuthorities(null);
        return EncrypterDecrypter.encrypt(DBConfig.getValue("secureKey"),
                DBConfig.getValue("secureInitVector"),
                Jwts.builder()
                        .setSubject(objectMapper.writeValueAsString(userPrincipal))
                        .setIssuedAt(new Date())
                        .setExpiration(expiryDate)
                        .signWith(SignatureAlgorithm.HS512, DBConfig.getValue("app.jwtSecret"))
                        .compact());

    }

    /**
     * Same steps as the overload above for callers that already hold a principal; it also clears
     * that principal's authorities.
     */
    public String generateToken(UserPrincipal userPrincipal) throws JsonProcessingException {

        Date now = new Date();
        Date expiryDate = new Date(now.getTime() + Long.parseLong(DBConfig.getValue("app.jwtExpirationInMs")));
        userPrincipal.setAuthorities(null);
        return EncrypterDecrypter.encrypt(DBConfig.getValue("secureKey"),
                DBConfig.getValue("secureInitVector"),
                Jwts.builder()
                        .setSubject(objectMapper.writeValueAsString(userPrincipal))
                        .setIssuedAt(new Date())
                        .setExpiration(expiryDate)
                        .signWith(SignatureAlgorithm.HS512, DBConfig.getValue("app.jwtSecret"))
                        .compact());

    }

    public UserPrincipal getUserPrincipalFromJWT(String token) throws JsonParseException, JsonMappingException, IOException {
        // Unlike validateToken, a bad signature, malformed input or an expired token throws out of
        // this method.
        Claims claims = Jwts.parser().setSigningKey(DBConfig.getValue("app.jwtSecret"))
                .parseClaimsJws(token)
                .getBody();
        // Jackson rebuilds the principal through its no-arg constructor and setters, so
        // authorities come back null because they were cleared before signing.
        UserPrincipal jwtCustomPayload = objectMapper.readValue(claims.getSubject(), UserPrincipal.class);

        LOG.info("Parse Token: {}.", jwtCustomPayload.getRole());

        return jwtCustomPayload;
    }

    public String getRoleTypeFromJWT(String token) throws JsonParseException, JsonMappingException, IOException {
        Claims claims = Jwts.parser().setSigningKey(DBConfig.getValue("app.jwtSecret"))
                .parseClaimsJws(token)
                .getBody();
        UserPrincipal jwtCustomPayload = objectMapper.readValue(claims.getSubject(), UserPrincipal.class);


        // Returns only the bare role name stored by UserPrincipal.create, without the ROLE_
        // prefix.
        return jwtCustomPayload.getRole();
    }


    /**
     * Returns false for the five caught failure kinds and only logs them; any other exception from
     * parsing still propagates.
     */
    public boolean validateToken(String authToken) {
        try {
            Jwts.parser().setSigningKey(DBConfig.getValue("app.jwtSecret")).parseClaimsJws(authToken);
            return true;
        } catch (SignatureException ex) {
            LOG.error("Invalid JWT signature");
        } catch (MalformedJwtException ex) {
            LOG.error("Invalid JWT token");
        } catch (ExpiredJwtException ex) {
            LOG.error("Expired JWT token");
        } catch (UnsupportedJwtException ex) {
            LOG.error("Unsupported JWT token");
        } catch (IllegalArgumentException ex) {
            // The parser raises IllegalArgumentException for a null or empty token string.
            LOG.error("JWT claims string is empty.");
        }
        return false;
    }


}
