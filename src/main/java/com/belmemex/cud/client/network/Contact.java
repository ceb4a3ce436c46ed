/*
 * Holds one contact's details as a serializable bean exposed through IContact, with a plain getter
 * and setter per field and no checks on values. Nothing is set at construction, so reference
 * fields start as null and numeric ones as zero until a setter runs; toString renders most fields
 * as one parenthesized tuple.
 */
package com.belmemex.cud.client.network;

import com.belmemex.cud.client.IContact;

import java.io.Serializable;

/*******************************************************************************
 * The class contains all the information for the contact
 ******************************************************************************/
public class Contact implements IContact, Serializable{

	/**
	 * The UID for serialization.
	 */
	private static final long serialVersionUID = -7223287328895632550L;
	private long id;

	private String belmemexName;

	private String status;

	private String name;

	private String info;

	private String checkCode;

	private String inviteType;

	private long version;

	private        String accountId;

	/**
	 * toString leaves this flag out, so two contacts that differ only here print the same text.
	 */
	private boolean  isMyContact;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getBelmemexName() {
		return belmemexName;
	}

	public void setBelmemexName(String belmemexName) {
		this.belmemexName = belmemexName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getCheckCode() {
		return checkCode;
	}

	public void setCheckCode(String checkCode) {
		this.checkCode = checkCode;
	}

	public String getInviteType() {
		return inviteType;
	}

	public void setInviteType(String inviteType) {
		this.inviteType = inviteType;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long version) {
		this.version = version;
	}

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String aAccountId) {
		this.accountId = aAccountId;
	}

	@Override
	public String toString() 
	{
		// Fields print as id, belmemexName, status, inviteType, name, info, checkCode, version,
		// accountId, which is not the order they are declared in. A fresh object prints as (0,
		// null, null, null, null, null, null, 0, null), because StringBuffer writes null
		// references as the text null.
		StringBuffer sb = new StringBuffer();
		sb.append("(").append(getId()).append(", ");
		sb.append(getBelmemexName()).append(", ");
		sb.append(getStatus()).append(", ");
		sb.append(getInviteType()).append(", ");
		sb.append(getName()).append(", ");
		sb.append(getInfo()).append(", ");
		sb.append(getCheckCode()).append(", ");
		sb.append(getVersion()).append(", ");
		sb.append(getAccountId()).append(")");

		return sb.toString();
	}

	public void setMyContact( boolean aIsMyContact )
	{
		this.isMyContact = aIsMyContact;
	}

	public boolean isMyContact()
	{
		return isMyContact;
	}
} // class Contact
