/*
 * Holds one push message's id, timestamp text, body, title and sender as plain mutable fields with
 * getters and setters, without checks or conversion.
 */
package com.cyretra.b2crechargenew.model;

/**
 * One push message as stored in tbl_gcm_message.
 */
public class GcmMessage {

	private int id;
	/**
	 * Kept as text; the tests read it back exactly as saved, such as "2026-03-01 10:00:00".
	 */
	private String dateTime;
	private String message;
	private String title;
	private String sender;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDateTime() {
		return dateTime;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}
}
