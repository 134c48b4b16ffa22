/*
 * Servlet filter that runs once per request ahead of the login filter: it turns a bearer header
 * into a signed-in user by reading key and vector from DBConfig, decrypting the token, checking it
 * with JwtTokenProvider and loading the user through CustomUserDetailsService.
 */
package com.prilaTor.security;

import com.prilaTor.constant.DBConfig;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.web.authentication.WebAuthenticationDetailsSource;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Reads the bearer token, decrypts and validates it, and signs the request in as its principal.
 * A request without a valid token goes on unauthenticated.
 */
public class JwtAuthenticationFilter extends OncePerRequestFilter {

	private final JwtTokenProvider tokenProvider;

	private final CustomUserDetailsService customUserDetailsService;

	private final DBConfig DBConfig;

	public JwtAuthenticationFilter(JwtTokenProvider tokenProvider, CustomUserDetailsService customUserDetailsService,
			DBConfig DBConfig) {
		this.tokenProvider = tokenProvider;
		this.customUserDetailsService = customUserDetailsService;
		this.DBConfig = DBConfig;
	}

	@Override
	protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
			throws ServletException, IOException {
		String bearerToken = request.getHeader("Authorization");
		// The prefix check is case-sensitive, so a lowercase bearer header is ignored;
		// substring(7) drops the seven characters of Bearer and its space.
		if (bearerToken != null && bearerToken.startsWith("Bearer ")) {
			try {
				// Decryption comes first, since the header holds the encrypted token and only the
				// decrypted text can be validated.
				String jwt = EncrypterDecrypter.decrypt(DBConfig.getValue("secureKey"),
						DBConfig.getValue("secureInitVector"), bearerToken.substring(7));
				if (tokenProvider.validateToken(jwt)) {
					UserDetails userDetails = customUserDetailsService.loadUserById(tokenProvider.getUserPrincipalFromJWT(jwt));
					UsernamePasswordAuthenticationToken authentication = new UsernamePasswordAuthenticationToken(
							userDetails, null, userDetails.getAuthorities());
					authentication.setDetails(new WebAuthenticationDetailsSource().buildDetails(request));
					SecurityContextHolder.getContext().setAuthentication(authentication);
				}
			} catch (Exception ex) {
				logger.error("Could not set user authentication", ex);
			}
		}
		// Reached in every case, so open paths work with no token or a bad one.
		filterChain.doFilter(request, response);
	}
}
