package com.belmemex.cud.client.utils;

import java.math.BigDecimal;

public class Validators {
	
	private static final String MONEY = "";
	private static final String PERCENTS = "";
	private static final String CURRENCY_RATE = "";
	private static final String IP = "";
	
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
		System.out.println("" + isValidMoney(""));
		System.out.println("" + isValidMoney(""));
		System.out.println("" + isValidMoney(""));
		System.out.println("" + isValidMoney(""));
		System.out.println("" + isValidMoney(new BigDecimal("").toString()));
		System.out.println("=========================================");
		System.out.println("" + isValidPercents(""));
		System.out.println("" + isValidPercents(""));
		System.out.println("" + isValidPercents(""));
		System.out.println("" + isValidPercents(""));
		System.out.println("" + isValidPercents(""));
		System.out.println("" + isValidPercents(""));		
		System.out.println("" + isValidPercents(""));
		System.out.println("=========================================");
		System.out.println("" + isValidCurrencyRate(""));
		System.out.println("" + isValidCurrencyRate(""));
		System.out.println("" + isValidCurrencyRate(""));
		System.out.println("" + isValidCurrencyRate(""));
		System.out.println("" + isValidCurrencyRate(""));
		System.out.println("" + isValidCurrencyRate(""));		
		System.out.println("" + isValidCurrencyRate(""));
		System.out.println("=========================================");
		System.out.println("" + isValidIpAddress(""));
		System.out.println("" + isValidIpAddress(""));
	}
}
