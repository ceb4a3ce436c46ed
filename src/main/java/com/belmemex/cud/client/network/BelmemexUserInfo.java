package com.belmemex.cud.client.network;

import com.belmemex.cud.client.IBelmemexUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * User's information.
 * 
 */
public class BelmemexUserInfo implements IBelmemexUserInfo, Serializable{

	/**
	 * The ID of serialization.
	 */
	private static final long serialVersionUID = -5748646610204277949L;

	/**
	 * The full and copy constructors turn null strings into "" and a null image into an empty
	 * array. The no-arg constructor and the setters leave nulls in place. validate() calls
	 * equals() or length() on every string field except userPasswd and confirmationCode, so those
	 * fields must be non-null before it runs.
	 */
	private String userID;
	private String userPasswd;
	private String firstName;
	private String lastName;
	private long birthDate;
	private String belmemexID;
	private boolean mayContact;
	private String email;
	private boolean emailVisible;
	private String email2;
	private boolean email2Visible;
	private String company;
	private String region;
	private String regionInsideCountry;
	private String title;
	private String city;
	private String language;
	private boolean gender;
	private String zip;
	private String mobilePhone;
	private String officePhone;
	private String homePhone;
	private String webPage;
	private String blog;
	private String confirmationCode;
	private String aboutMe;
	private byte[] userImage;
	private String oSName;
	private int hearAnswer;
	private String sysLanguage;
	
	/**
	 * Holds the errors from the latest validate() call. Each call replaces it with a new list.
	 */
	List<String> list = new ArrayList<String>();

	/**
	 * Constructor that accepts all parameters.
	 * @param userID ID
	 * @param userPasswd password
	 * @param firstName first name
	 * @param lastName last name
	 * @param birthDate birthdate 
	 * @param belmemexID belmemex id
	 * @param mayContact may contact?
	 * @param email email
	 * @param emailVisible email visible?
	 * @param email2 email2
	 * @param email2Visible email2 visible?
	 * @param company company
	 * @param title title
	 * @param country country
	 * @param regionInsideCountry region inside the country
	 * @param city city
	 * @param language language
	 * @param zip zip
	 * @param mobilePhone mobile phone
	 * @param officePhone office phone
	 * @param homePhone home phone
	 * @param webPage web page
	 * @param blog blog
	 * @param confirmationCode confirmation code
	 * @param gender gender
	 * @param aboutMe about me
	 * @param userImage user image
	 * @param oSName OS name
	 * @param hearAnswer hearAnswer
	 * @param sysLanguage system language
	 */
	public BelmemexUserInfo(String userID, String userPasswd, String firstName, String lastName, long birthDate,
			String belmemexID, boolean mayContact, String email, boolean emailVisible, String email2, boolean email2Visible, String company, String title,
			String country, String regionInsideCountry, String city, String language, String zip, String mobilePhone, String officePhone, String homePhone,
			String webPage, String blog, String confirmationCode, boolean gender, String aboutMe, byte[] userImage, String oSName,
			int hearAnswer, String sysLanguage) {

		// Defaulting nulls to "" lets validate() and toString() use the fields without their own
		// null checks.
		this.userID = userID == null ? "" : userID;
		this.userPasswd = userPasswd == null ? "" : userPasswd;
		this.firstName = firstName == null ? "" : firstName;
		this.lastName = lastName == null ? "" : lastName;
		this.birthDate = birthDate;
		this.belmemexID = belmemexID == null ? "" : belmemexID;
		this.mayContact = mayContact;
		this.email = email == null ? "" : email;
		this.emailVisible = emailVisible;
		this.email2 = email2 == null ? "" : email2;
		this.email2Visible = email2Visible;
		this.company = company == null ? "" : company;
		this.title = title == null ? "" : title;
		// The country argument is stored as region, so getRegion() returns it. validate() reports
		// problems with it as "country".
		this.region = country == null ? "" : country;
		this.regionInsideCountry = regionInsideCountry == null ? "" : regionInsideCountry;
		this.city = city == null ? "" : city;
		this.language = language == null ? "" : language;
		this.zip = zip == null ? "" : zip;
		this.mobilePhone = mobilePhone == null ? "" : mobilePhone;
		this.officePhone = officePhone == null ? "" : officePhone;
		this.homePhone = homePhone == null ? "" : homePhone;
		this.webPage = webPage == null ? "" : webPage;
		this.blog = blog == null ? "" : blog;
		this.confirmationCode = confirmationCode == null ? "" : confirmationCode;
		this.gender = gender;
		this.aboutMe = aboutMe == null ? "" : aboutMe;
		// A non-null array is kept as passed, so later changes to the caller's array show up here
		// and in toString().
		this.userImage = userImage == null ? new byte[0] : userImage;
		this.oSName = oSName == null ? "" : oSName;
		this.hearAnswer = hearAnswer;
		this.sysLanguage = sysLanguage == null ? "" : sysLanguage;
	}

	/**
	 * Constructor, creating new object based on the incoming one
	 * @param belmemexUserInfo - an incoming object
	 */
	public BelmemexUserInfo(IBelmemexUserInfo belmemexUserInfo) {
		// The source's getRegion() goes into the country parameter, which keeps the region on
		// copy. Any null the source returns becomes "" or an empty array in the constructor above.
		// A null source throws NullPointerException here.
		this(belmemexUserInfo.getUserID(), belmemexUserInfo.getUserPasswd(), 
				belmemexUserInfo.getFirstName(), belmemexUserInfo.getLastName(), belmemexUserInfo.getBirthDate(), 
				belmemexUserInfo.getBelmemexID(), belmemexUserInfo.getMayContact(), 
				belmemexUserInfo.getEmail(), belmemexUserInfo.isEmailVisible(), 
				belmemexUserInfo.getEmail2(), belmemexUserInfo.isEmail2Visible(), belmemexUserInfo.getCompany(), 
				belmemexUserInfo.getTitle(), belmemexUserInfo.getRegion(), belmemexUserInfo.getRegionInsideCountry(), belmemexUserInfo.getCity(), 
				belmemexUserInfo.getLanguage(), belmemexUserInfo.getZip(), belmemexUserInfo.getMobilePhone(), 
				belmemexUserInfo.getOfficePhone(), belmemexUserInfo.getHomePhone(), belmemexUserInfo.getWebPage(), 
				belmemexUserInfo.getBlog(), belmemexUserInfo.getConfirmationCode(), belmemexUserInfo.getGender(), 
				belmemexUserInfo.getAboutMe(), belmemexUserInfo.getUserImage(), belmemexUserInfo.getOSName(), 
				belmemexUserInfo.getHearAnswer(), belmemexUserInfo.getSysLanguage());
		
	}

	/**
	 * Empty constructor (no parameters) for serialization. 
	 */
	public BelmemexUserInfo() {

	}

	/*
	 * Getter for hearAnswer.
	 */
	public int getHearAnswer() {
		return hearAnswer;
	}

	/*
	 * Getter for oSName.
	 */
	public String getOSName() {
		return oSName;
	}

	/*
	 * Getter for system language.
	 */
	public String getSysLanguage() {
		return sysLanguage;
	}

	/*
	 * Getter for aboutMe.
	 */
	public String getAboutMe() {
		return aboutMe;
	}

	/*
	 * Getter for city.
	 */
	public String getCity() {
		return city;
	}

	/*
	 * Getter for company.
	 */
	public String getCompany() {
		return company;
	}

	/**
	 * Getter for email.
	 */
	public String getEmail() {
		return email;
	}

	public boolean isEmailVisible() {
		return emailVisible;
	}

	/**
	 * Getter for email2.
	 */
	public String getEmail2() {
		return email2;
	}

	public boolean isEmail2Visible() {
		return email2Visible;
	}

	/*
	 * Getter for firstName.
	 */
	public String getFirstName() {
		return firstName;
	}

	/*
	 * Getter for gender.
	 */
	public boolean getGender() {
		return gender;
	}

	/*
	 * Getter for language.
	 */
	public String getLanguage() {
		return language;
	}

	/*
	 * Getter for lastName.
	 */
	public String getLastName() {
		return lastName;
	}

	/*
	 * Getter for country.
	 */
	public String getRegion() {
		return region;
	}

	/*
	 * Getter for userID.
	 */
	public String getUserID() {
		return userID;
	}

	/*
	 * Lists all fields separated by "|", the user image as space separated bytes.
	 */
	@Override
	public String toString() {
		
		// The image bytes are appended as signed decimals, each after one space. For example, {1,
		// -2} gives " 1 -2".
		StringBuffer b = new StringBuffer();
		
		// This writes an empty array back into the field. After toString() runs, getUserImage()
		// returns an empty array rather than null.
		if(this.userImage == null)
			this.userImage = new byte[0];

		for (int i = 0; i < this.userImage.length; i++){
			b.append(" ");
			b.append(this.userImage[i]);
		}
		
		// The password is always shown as "***", never its value.
		return "BelmemexUserInfo - " + "userID|userPasswd|firstName|lastName|birthDate|" + 
			"belmemexID|email|emailVisible|email2|email3Visible|company|title|country|regionInsideCountry|city" +
			"|language|gender|zip|mobilePhone|officePhone|homePhone|" +
			"webPage|confirmationCode|aboutMe|oSName|hearAnswer|sysLanguage|userImage " + userID + "|" + "***" + "|" + firstName +	"|" +
				lastName + "|" +  birthDate + "|" + belmemexID + "|" + email + "|" + emailVisible +										
			"|" +											
			email2 + "|" + email2Visible + "|" + company + "|" + title + "|" + region + "|" + regionInsideCountry + 										
			"|" + city + "|" +										
			language + "|" + zip + "|" + mobilePhone +										
			"|" + officePhone + "|" + homePhone + "|" + webPage +									
			"|" + confirmationCode +										
			"|" +											
			gender +									
			"|" + aboutMe + "|" + oSName + "|" +								
			hearAnswer + "|" +	sysLanguage + "|" + b.toString();												
	}

	/*
	 * Getter for userPasswd.
	 */
	public String getUserPasswd() {
		return userPasswd;
	}

	/*
	 * Getter for birthDate.
	 */
	public long getBirthDate() {
		return birthDate;
	}

	/*
	 * Getter for belmemexID.
	 */
	public String getBelmemexID() {
		return belmemexID;
	}

	/*
	 * Getter for confirmationCode.
	 */
	public String getConfirmationCode() {
		return confirmationCode;
	}

	/*
	 * Getter for homePhone.
	 */
	public String getHomePhone() {
		return homePhone;
	}

	/*
	 * Getter for mobilePhone.
	 */
	public String getMobilePhone() {
		return mobilePhone;
	}

	/*
	 * Getter for officePhone.
	 */
	public String getOfficePhone() {
		return officePhone;
	}

	/*
	 * Getter for webPage.
	 */
	public String getWebPage() {
		return webPage;
	}

	/*
	 * Getter for blog.
	 */
	public String getBlog() {
		return blog;
	}

	/*
	 * Getter for zip.
	 */
	public String getZip() {
		return zip;
	}

	/*
	 * Getter for regionInsideCountry.
	 */
	public String getRegionInsideCountry() {
		return regionInsideCountry;
	}

	/*
	 * Getter for title.
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Getter of userImage.
	 */
	public byte[] getUserImage() {
		return userImage;
	}

	/**
	 * Validate method that validates the BelmemexUserInfo object.
	 * It returns list of validation errors. If there is no validation errors in the list, than the object is valid.
	 * @param copy if true, the checks for empty required fields and email format are skipped
	 * @return List of validation errors.
	 */
	public List<String> validate(boolean copy) {
		// A new list on every call keeps errors from an earlier call out of this result.
		list = new ArrayList<String>();

		// When copy is true, only the checks for empty required fields and the email formats are
		// skipped. The length limits below always apply.
		if(!copy){	
			if (userID.equals("")){
				list.add("userID cannot be empty");
			}
			if (userPasswd == null || userPasswd.equals("")){
				list.add("userPasswd cannot be empty");
			}
			if (firstName.equals("")){
				list.add("firstName cannot be empty");
			}
			if (this.belmemexID.equals("")){
				list.add("belmemexID cannot be empty");
			}
			if (lastName.equals("")){
				list.add("lastName cannot be empty");
			}
			// An empty email fails this check and the format check below, so it yields two
			// messages.
			if (email.equals("")){
				list.add("email cannot be empty");
			}
			if (email.indexOf("@") == -1 || email.indexOf(".") == -1 || email.indexOf("@") >= email.lastIndexOf(".")){
				list.add("email format is incorrect");
			}
			// email2 is optional and is checked for format only when it is not empty.
			if (email2.length() > 0 && (email2.indexOf("@") == -1 || email2.indexOf(".") == -1 || email2.indexOf("@") >= email2.lastIndexOf("."))){
				list.add("email2 format is incorrect");
			}
			if (region.equals("")){
				list.add("country cannot be empty");
			}
			if (language.equals("")){
				list.add("language cannot be empty");
			}
		}	
		// The length limits start here and run whether or not copy is set.
		if (userID.length() > 32){
			list.add("userID length cannot be more, than 32 chars");
		}
		// The password length of 6 to 100 is enforced only when there is no confirmation code.
		// With a code, any length passes this check.
		if(this.confirmationCode == null || "".equals(this.confirmationCode)){
			if( userPasswd == null || userPasswd.length() < 6 || userPasswd.length() > 100)
				list.add("User password cannot be less then 6 chars and more than 100 chars");
		}

		if (firstName.length() > 100){
			list.add("firstName length cannot be more, than 100 chars");
		}
		if (lastName.length() > 100){
			list.add("lastName length cannot be more, than 100 chars");
		}
		if (belmemexID.length() > 64){
			list.add("belmemexID length cannot be more, than 64 chars");
		}
		if (email.length() > 100){
			list.add("email length cannot be more, than 100 chars");
		}
		if (email2.length() > 100){
			list.add("email2 length cannot be more, than 100 chars");
		}
		if (company.length() > 100){
			list.add("company length cannot be more, than 100 chars");
		}
		if (title.length() > 255){
			list.add("title length cannot be more, than 255 chars");
		}
		// region, language and sysLanguage are two-character codes, so anything longer is
		// rejected.
		if (region.length() > 2){
			list.add("country code length cannot be more, than 2 chars");
		}
		if (regionInsideCountry.length() > 30){
			list.add("regionInsideCountry length cannot be more, than 30 chars");
		}
		if (city.length() > 100){
			list.add("city length cannot be more, than 100 chars");
		}
		if (language.length() > 2){
			list.add("language code length cannot be more, than 2 chars");
		}
		// zip is limited to 5 characters.
		if (zip.length() > 5){
			list.add("zip length cannot be more, than 5 chars");
		}
		if (mobilePhone.length() > 30){
			list.add("mobilePhone length cannot be more, than 30 chars");
		}
		if (officePhone.length() > 30){
			list.add("officePhone length cannot be more, than 30 chars");
		}
		if (homePhone.length() > 30){
			list.add("homePhone length cannot be more, than 30 chars");
		}
		if (webPage.length() > 255){
			list.add("webPage length cannot be more, than 255 chars");
		}
		if (blog.length() > 255){
			list.add("blog length cannot be more, than 255 chars");
		}
		// The null check is needed because setConfirmationCode() can store null.
		if (confirmationCode != null && confirmationCode.length() > 30){
			list.add("confirmationCode length cannot be more, than 30 chars");
		}
		if (aboutMe.length() > 1000){
			list.add("aboutMe length cannot be more, than 1000 chars");
		}
		if (oSName.length() > 255){
			list.add("oSName length cannot be more, than 255 chars");
		}
		if (sysLanguage.length() > 2){
			list.add("sysLanguage code length cannot be more, than 2 chars");
		}

		return list;
	}

	public boolean getMayContact() {
		return mayContact;
	}

	/**
	 * Setter for aboutMe
	 */
	public void setAboutMe(String aboutMe) {
		this.aboutMe = aboutMe;
	}

	/**
	 * Setter for birthDate
	 */
	public void setBirthDate(long birthDate) {
		this.birthDate = birthDate;
	}

	/**
	 * Setter for city
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * Setter for belmemexID
	 */
	public void setBelmemexID(String belmemexID) {
		this.belmemexID = belmemexID;
	}

	/**
	 * Setter for company
	 */
	public void setCompany(String company) {
		this.company = company;
	}

	/**
	 * Setter for confirmationCode
	 */
	public void setConfirmationCode(String confirmationCode) {
		this.confirmationCode = confirmationCode;
	}

	/**
	 * Setter for email
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Setter for firstName
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * Setter for gender
	 */
	public void setGender(boolean gender) {
		this.gender = gender;
	}

	/**
	 * Setter for homePhone
	 */
	public void setHomePhone(String homePhone) {
		this.homePhone = homePhone;
	}

	/**
	 * Setter for language
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * Setter for lastName
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Setter for mayContact
	 */
	public void setMayContact(boolean mayContact) {
		this.mayContact = mayContact;
	}

	/**
	 * Setter for mobilePhone
	 */
	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	/**
	 * Setter for officePhone
	 */
	public void setOfficePhone(String officePhone) {
		this.officePhone = officePhone;
	}

	/**
	 * Setter for region
	 */
	public void setRegion(String region) {
		this.region = region;
	}

	/**
	 * Setter for userID
	 */
	public void setUserID(String userID) {
		this.userID = userID;
	}

	/**
	 * Setter for userPasswd
	 */
	public void setUserPasswd(String userPasswd) {
		this.userPasswd = userPasswd;
	}

	/**
	 * Setter for webPage
	 */
	public void setWebPage(String webPage) {
		this.webPage = webPage;
	}

	/**
	 * Setter for zip
	 */
	public void setZip(String zip) {
		this.zip = zip;
	}

	/**
	 * The array is stored as given, null included. toString() later replaces a null with an empty
	 * array.
	 */
	public void setUserImage(byte[] userImage) {
		this.userImage = userImage;
	}

	/**
	 * Setter for email2
	 */
	public void setEmail2(String email2) {
		this.email2 = email2;
	}

	/**
	 * Setter for email2Visible
	 */
	public void setEmail2Visible(boolean email2Visible) {
		this.email2Visible = email2Visible;
	}

	/**
	 * Setter for emailVisible
	 */
	public void setEmailVisible(boolean emailVisible) {
		this.emailVisible = emailVisible;
	}

	/**
	 * Setter for blog
	 */
	public void setBlog(String blog) {
		this.blog = blog;
	}

	/**
	 * Setter for regionInsideCountry
	 */
	public void setRegionInsideCountry(String regionInsideCountry){
		this.regionInsideCountry = regionInsideCountry;
	}

	/**
	 * Setter for title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Setter for hearAnswer
	 */
	public void setHearAnswer(int hearAnswer) {
		this.hearAnswer = hearAnswer;
	}

	/**
	 * Setter for OSName
	 */
	public void setOSName(String oSName) {
		this.oSName = oSName;
	}

	/**
	 * Setter for sysLanguage
	 */
	public void setSysLanguage(String sysLanguage) {
		this.sysLanguage = sysLanguage;
	}



} // class BelmemexUserInfo
