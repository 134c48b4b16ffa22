/*
 * Authenticates username and password logins for Spring Security and builds the principal that
 * later goes into a token. Principal and credentials are turned into strings, a local user is
 * loaded by id, and disabled, inactive or locked accounts are refused before any credential check.
 * The credential check itself is serviceCall.Login; for a known user a failed check raises the
 * stored failed-attempt count before BadCredentialsException("101") is thrown. On success the
 * result carries a UserPrincipal built from the user and the incoming details, the raw password,
 * and one ROLE_-prefixed authority.
 */
package com.prilaTor.security;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.User;
import com.prilaTor.modules.auth.payload.request.LoginRequest;
import com.prilaTor.modules.auth.service.UserService;
import com.prilaTor.modules.service.service.ServiceCall;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.DisabledException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Component;

@Component
public class AuthProvider implements AuthenticationProvider {

    private static final Logger LOG = LoggerFactory.getLogger(AuthProvider.class);

    @Autowired
    UserService userService;

    @Autowired
    PasswordEncoder passwordEncoder;

    @Autowired
    ServiceCall serviceCall;

    @Override
    public Authentication authenticate(Authentication authentication) throws AuthenticationException {
        // Concatenating with "" turns a null principal or credential into the text "null" instead
        // of throwing.
        String username = authentication.getPrincipal() + "";
        String password = authentication.getCredentials() + "";
        // This request carries only the username and password to serviceCall.Login; device, OS and
        // browser data come from the authentication details at the end.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setUsername(username);
        loginRequest.setPassword(password);
        LOG.info("login request for user " + username);
        User user = userService.findById(username);
        LOG.info("---------" + user);


        // Status checks run before the credential check, so a refused account is rejected even
        // with a correct password and its failed-attempt count is left alone.
        if (user != null) {
            if (user.getStatus() == Status.DISABLED) {
                throw new DisabledException("User is disabled");
            }
            if (user.getStatus() == Status.INACTIVE) {
                throw new DisabledException("User is inactive");
            }
            if (user.getStatus() == Status.LOCK) {
                throw new DisabledException("User is lock");
            }

            if (!serviceCall.Login(loginRequest)) {
                // The count is saved before the exception, so it persists even though
                // authentication fails; a user with count 2 is stored with 3.
                user.setFailedAttemptLogin(user.getFailedAttemptLogin() + 1);
                userService.save(user);
                throw new BadCredentialsException("101");
            }
        } else {
            // A username with no local record is still checked through serviceCall, but no counter
            // exists to update.
            if (!serviceCall.Login(loginRequest)) {
                throw new BadCredentialsException("101");
            }

        }
        LOG.info("user-----" + user);
        List<String> roles = new ArrayList<>();
        roles.add(user.getRole().name());

        // The details object is cast to LoginRequest, so a caller must put a LoginRequest there or
        // a ClassCastException ends the login.
        return new UsernamePasswordAuthenticationToken(UserPrincipal.create(user,(LoginRequest)authentication.getDetails()), password,
                roles.stream().map(x -> new SimpleGrantedAuthority("ROLE_" + x)).collect(Collectors.toList()));
    }

    @Override
    public boolean supports(Class<?> aClass) {
        // Exact class equality, so subclasses of UsernamePasswordAuthenticationToken are not
        // accepted by this provider.
        return aClass.equals(UsernamePasswordAuthenticationToken.class);
    }
}
