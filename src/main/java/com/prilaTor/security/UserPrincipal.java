/*
 * Holds the identity of a signed-in user as a Spring Security UserDetails: profile fields from the
 * User record, device, OS and browser strings from the login request, a bare role name and granted
 * authorities. The static create method builds it for AuthProvider and CustomUserDetailsService,
 * while the no-arg constructor and setters let Jackson rebuild it from a token subject in
 * JwtTokenProvider. The account-status methods return fixed true values and getPassword returns
 * null; AuthProvider checks account status before a principal is built. Equality and hashing
 * depend on username alone, so principals from different devices for the same user compare equal.
 */
package com.prilaTor.security;

import com.prilaTor.modules.auth.model.User;
import com.prilaTor.modules.auth.payload.request.LoginRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.transaction.Transactional;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

public class UserPrincipal implements UserDetails {

    private String name;

    private String username;

    /**
     * Holds the role enum name without a prefix, while authorities hold the prefixed form: a role
     * R gives role R and authority ROLE_R.
     */
    private String role;

    private String email;
    private String deviceInfo;
    private String browserInfo;
    private String OS;
    private String mobileno;

    /**
     * Becomes null once JwtTokenProvider serializes the principal, and stays null in principals
     * read back from a token.
     */
    private Collection<? extends GrantedAuthority> authorities;

    /**
     * Neither constructor sets role; create assigns it right after construction.
     */
    public UserPrincipal(String name, String username, String email,
                         String deviceInfo, String OS,String browserInfo, String mobileno,
                         Collection<? extends GrantedAuthority> authorities) {
        super();
        this.name = name;
        this.username = username;
        this.email = email;
        this.mobileno = mobileno;
        this.OS=OS;
        this.browserInfo=browserInfo;
        this.deviceInfo=deviceInfo;
        this.authorities = authorities;
    }

    /**
     * The roleType argument is not stored, and role stays unset, so the result holds the same
     * fields as the constructor above.
     */
    public UserPrincipal(String name, String username, String email,
                         String deviceInfo, String OS,String browserInfo, String mobileno,
                         Collection<? extends GrantedAuthority> authorities, Set<String> roleType) {
        super();
        this.name = name;
        this.username = username;
        this.email = email;
        this.deviceInfo = deviceInfo;
        this.mobileno = mobileno;
        this.authorities = authorities;
        this.OS=OS;
        this.browserInfo=browserInfo;
    }

    /**
     * Needed by objectMapper.readValue in JwtTokenProvider, which fills the fields through the
     * setters below.
     */
    public UserPrincipal() {

    }

    @Transactional
    public static UserPrincipal create(User user, LoginRequest loginRequest) {
        List<String> roles = new ArrayList<>();
        roles.add(user.getRole().name());
        List<GrantedAuthority> authorities = roles.stream().map(role -> new SimpleGrantedAuthority("ROLE_" + role))
                .collect(Collectors.toList());
        UserPrincipal principal = new UserPrincipal(user.getFirstName(),
                user.getId(), user.getEmailId(),
                loginRequest.getDeviceInfo(),loginRequest.getOS(),loginRequest.getBrowserInfo(), user.getMobileNo(), authorities);
        principal.setRole(user.getRole().name());
        return principal;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getOS() {
        return OS;
    }

    public String getBrowserInfo() {
        return browserInfo;
    }

    /**
     * No password is kept here; AuthProvider places the raw password as the token credential
     * instead.
     */
    @Override
    public String getPassword() {
        return null;
    }


    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        return authorities;
    }

    /**
     * These four flags are fixed at true, so Spring Security's own account-status checks never
     * reject this principal.
     */
    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing getClass excludes subclasses, keeping equals symmetric with hashCode's
        // username-only hash.
        if (o == null || getClass() != o.getClass())
            return false;
        UserPrincipal that = (UserPrincipal) o;
        // Two principals with null usernames compare equal because Objects.equals treats two nulls
        // as equal.
        return Objects.equals(username, that.username);
    }

    @Override
    public int hashCode() {

        return Objects.hash(username);
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public void setRole(final String role) {
        this.role = role;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setDeviceInfo(final String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setBrowserInfo(final String browserInfo) {
        this.browserInfo = browserInfo;
    }

    public void setOS(final String OS) {
        this.OS = OS;
    }

    public void setMobileno(final String mobileno) {
        this.mobileno = mobileno;
    }

    /**
     * Accepts null, which JwtTokenProvider passes before serializing the principal.
     */
    public void setAuthorities(final Collection<? extends GrantedAuthority> authorities) {
        this.authorities = authorities;
    }

    @Override
    public String toString() {
        // Prints every field, including email, mobile number and authorities, which are null after
        // token generation.
        return "UserPrincipal(name=" + this.getName() + ", username=" + this.getUsername() + ", role=" + this.getRole() + ", email=" + this.getEmail() + ", deviceInfo=" + this.getDeviceInfo() + ", browserInfo=" + this.getBrowserInfo() + ", OS=" + this.getOS() + ", mobileno=" + this.getMobileno() + ", authorities=" + this.getAuthorities() + ")";
    }
}
