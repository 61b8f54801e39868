/*
 * Pairs a JWT with a token for resending a credential update, with plain accessors and a one-line
 * toString.
 */
package com.belvitia.prontipagos.model.ws.request;

public class ResentCredentialUserUpdateRequestTO {
	private String jwt;
	private String token;

	public String getJwt() {
		return jwt;
	}

	public String getToken() {
		return token;
	}

	public void setJwt(String jwt) {
		this.jwt = jwt;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		return "ResentCredentialUserUpdateRequestTO [jwt=" + jwt + ", token=" + token + "]";
	}
}
