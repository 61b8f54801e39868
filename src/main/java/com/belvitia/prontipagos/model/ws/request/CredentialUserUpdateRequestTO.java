/*
 * Holds a JWT, a reference string and a notification channel id for a credential update request,
 * stored and returned unchanged through plain accessors.
 */
package com.belvitia.prontipagos.model.ws.request;

public class CredentialUserUpdateRequestTO {
	private String jwt;
	private String reference;
	/**
	 * A Long rather than a long, so an unset channel id reads back as null.
	 */
	private Long notificationChannelId;

	public String getJwt() {
		return jwt;
	}

	public Long getNotificationChannelId() {
		return notificationChannelId;
	}

	public String getReference() {
		return reference;
	}

	public void setJwt(String jwt) {
		this.jwt = jwt;
	}

	public void setNotificationChannelId(Long notificationChannelId) {
		this.notificationChannelId = notificationChannelId;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	@Override
	public String toString() {
		return "CredentialUserUpdateRequestTO [jwt=" + jwt + ", reference=" + reference + ", notificationChannelId="
				+ notificationChannelId + "]";
	}
}
