/*
 * Hands UserDetails to Spring Security using user ids looked up through UserService. Only
 * loadUserById(String, LoginRequest) builds a principal from the loaded user; loadUserByUsername
 * and loadUserById(String, String) call findById but return null, and the UserPrincipal overload
 * returns its argument unchanged.
 */
package com.prilaTor.security;

import com.prilaTor.modules.auth.model.User;
import com.prilaTor.modules.auth.payload.request.LoginRequest;
import com.prilaTor.modules.auth.service.UserService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CustomUserDetailsService implements UserDetailsService {

    @Autowired
    UserService userService;

    @Override
    @Transactional
    public UserDetails loadUserByUsername(String username)
            throws UsernameNotFoundException {
        UserPrincipal principal = null;
        userService.findById(username);
        return principal;

    }

    @Transactional
    public UserDetails loadUserById(String id, LoginRequest loginRequest) {
        User user = userService.findById(id);
        // UserPrincipal.create dereferences both the user and the login request, so both must be
        // non-null and the user must have a role.
        return UserPrincipal.create(user,loginRequest);
    }

    @Transactional
    public UserDetails loadUserById(UserPrincipal userPrincipal) {

        // No lookup is made; the given principal, for example one read back from a token, is
        // passed through as is.
        return userPrincipal;
    }

    @Transactional
    public UserDetails loadUserById(String id, String roleType) {
        UserPrincipal principal = null;
        userService.findById(id);
        return principal;
    }

}
