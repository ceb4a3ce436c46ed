/*
 * Format checks for money amounts, fractions, currency rates, IPv4 addresses and long integers.
 * The pattern checks use String.matches, which requires the whole string to match, and a null
 * argument throws NullPointerException. isNumber instead relies on Long.parseLong and returns
 * false on null. main prints each check's result on sample inputs.
 */
package com.belmemex.cud.client.utils;

import java.math.BigDecimal;

public class Validators {
	
	/**
	 * Optional plus sign, digits, then up to two decimals, with no minus: "+3.01" passes, while
	 * "-3.01" and "10003.0001" fail.
	 */
	private static final String MONEY = "\\+?\\d+(\\.\\d{1,2})?";
	/**
	 * A value from 0 to 1 with up to four decimals; after 1 only zeros may follow, so "1.5" fails.
	 */
	private static final String PERCENTS = "0(\\.\\d{1,4})?|1(\\.0{1,4})?";
	private static final String CURRENCY_RATE = "\\d+(\\.\\d{1,6})?";
	/**
	 * Each octet is 0 to 255; a leading zero is allowed only in two-digit octets, so "01" passes
	 * and "001" fails.
	 */
	private static final String IP = "((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)";
	
	public static boolean isValidMoney(String money) {
		return money.matches(MONEY);
	}
	
	public static boolean isValidPercents(String percents) {
		return percents.matches(PERCENTS);
	}
	
	public static boolean isValidCurrencyRate(String rate) {
		return rate.matches(CURRENCY_RATE);
	}
	
	public static boolean isValidIpAddress(String ip) {
		return ip.matches(IP);
	}
	
	public static boolean isNumber(String num) {
		try {
			// Accepts an optional sign; values beyond the long range, such as 9223372036854775808,
			// fail.
			Long.parseLong(num);
			return true;
		}
		catch (NumberFormatException ex) {
			return false;
		}
	}
	
	public static void main(String[] args) {
		System.out.println("=========================================");
		System.out.println("" + isValidMoney("1245.01"));
		System.out.println("" + isValidMoney("124501"));
		System.out.println("" + isValidMoney("-3.01"));
		System.out.println("" + isValidMoney("10003.0001"));
		System.out.println("" + isValidMoney("+3.01"));
		System.out.println("" + isValidMoney("A"));
		System.out.println("" + isValidMoney(new BigDecimal("10003.0").toString()));
		System.out.println("=========================================");
		System.out.println("" + isValidPercents("0.1234"));
		System.out.println("" + isValidPercents("0.12345"));
		System.out.println("" + isValidPercents("1"));
		System.out.println("" + isValidPercents("1.5"));
		System.out.println("" + isValidPercents("0"));
		System.out.println("" + isValidPercents("A"));		
		System.out.println("" + isValidPercents("0.0650"));
		System.out.println("=========================================");
		System.out.println("" + isValidCurrencyRate("30.123456"));
		System.out.println("" + isValidCurrencyRate("30.1234567"));
		System.out.println("" + isValidCurrencyRate("2.000000"));
		System.out.println("" + isValidCurrencyRate("-1"));
		System.out.println("" + isValidCurrencyRate("A"));
		System.out.println("" + isValidCurrencyRate("1"));		
		System.out.println("" + isValidCurrencyRate("0.5"));
		System.out.println("=========================================");
		System.out.println("" + isValidIpAddress("192.168.0.1"));
		System.out.println("" + isValidIpAddress("192.168.0"));
	}
}
