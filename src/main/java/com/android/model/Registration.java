/*
 * Holds one member's registration and profile data as a flat bag of String properties. Each
 * property is stored and returned unchanged by its own getter and setter, with no validation,
 * parsing or link between fields. Every field starts null and stays null until its setter runs,
 * and setters accept null or empty text as given. Several fields look alike but are stored apart,
 * such as Msrno and MsrNo, City and city1, or panImage and img_pan, so a value set through one
 * accessor never shows through the other. Being Serializable, a filled instance can be written and
 * read back through Java serialization.
 */
package com.android.model;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the runtime derives one from the class shape. Adding,
 * removing or retyping any field changes it, and instances serialized under the earlier shape then
 * fail to load with InvalidClassException.
 */
public class Registration implements Serializable 
{
	/**
	 * Field names keep their mixed capitalisation while accessors use bean-style names, so
	 * getMemberId and setMemberId reach MemberId. Any code that looks fields up by name through
	 * reflection must use the field spelling, not the accessor one.
	 */
	private String MemberId;
	private String mobile;
	private String Address;
	private String City;
	private String State;
	private String PinCode;
	private String CareOfTitle;
	private String CareOfName;
	private String Email;
	/**
	 * Msrno is its own field, distinct from MsrNo declared further down. getMsrno/setMsrno and
	 * getMsrNo/setMsrNo differ only in the case of one letter, so writing through one pair leaves
	 * the other pair returning its old value or null.
	 */
	private String Msrno;
	/**
	 * Isrepurchase and IsRepurchaseI are independent; neither accessor pair reads or updates the
	 * other.
	 */
	private String Isrepurchase;
	private String IsRepurchaseI;
	private String IsbinaryI;
	private String IsLevelI;
	
	
	
	
	 
	 
	 
	/**
	 * The image accessors from here to setPhotoImage use fields declared after them, which Java
	 * allows inside member bodies. These fields are separate from img_pan, img_cheq,
	 * img_profilephoto and Photo below, and nothing copies values between the sets.
	 */
	public String getPanImage() {
		return panImage;
	}

	public void setPanImage(String panImage) {
		this.panImage = panImage;
	}

	public String getAdharImage() {
		return adharImage;
	}

	public void setAdharImage(String adharImage) {
		this.adharImage = adharImage;
	}

	public String getAddressImage() {
		return addressImage;
	}

	public void setAddressImage(String addressImage) {
		this.addressImage = addressImage;
	}

	public String getAgeImage() {
		return ageImage;
	}

	public void setAgeImage(String ageImage) {
		this.ageImage = ageImage;
	}

	public String getIdentityImage() {
		return identityImage;
	}

	public void setIdentityImage(String identityImage) {
		this.identityImage = identityImage;
	}

	public String getChecqueImage() {
		return checqueImage;
	}

	public void setChecqueImage(String checqueImage) {
		this.checqueImage = checqueImage;
	}

	public String getPhotoImage() {
		return photoImage;
	}

	public void setPhotoImage(String photoImage) {
		this.photoImage = photoImage;
	}

	private String panImage;
	private String adharImage;
	private String addressImage;
	private String ageImage;
	private String identityImage;
	private String checqueImage;
	private String photoImage;
	
	

	public String getMemberId() {
		return MemberId;
	}

	public void setMemberId(String memberId) {
		// The parameter memberId differs from the field MemberId only in case, so this plain
		// assignment writes the field. Renaming the parameter to MemberId would make it assign the
		// parameter to itself and leave the field unchanged.
		MemberId = memberId;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getCity() {
		return City;
	}

	public void setCity(String city) {
		City = city;
	}

	public String getState() {
		return State;
	}

	public void setState(String state) {
		State = state;
	}

	public String getPinCode() {
		return PinCode;
	}

	public void setPinCode(String pinCode) {
		PinCode = pinCode;
	}

	public String getCareOfTitle() {
		return CareOfTitle;
	}

	public void setCareOfTitle(String careOfTitle) {
		CareOfTitle = careOfTitle;
	}

	public String getCareOfName() {
		return CareOfName;
	}

	public void setCareOfName(String careOfName) {
		CareOfName = careOfName;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getMsrno() {
		return Msrno;
	}

	public void setMsrno(String msrno) {
		Msrno = msrno;
	}

	public String getIsbinaryI() {
		return IsbinaryI;
	}

	public void setIsbinaryI(String isbinaryI) {
		IsbinaryI = isbinaryI;
	}

	public String getIsLevelI() {
		return IsLevelI;
	}

	public void setIsLevelI(String isLevelI) {
		IsLevelI = isLevelI;
	}

	public String getIsRepurchaseI() {
		return IsRepurchaseI;
	}

	public void setIsRepurchaseI(String isRepurchaseI) {
		IsRepurchaseI = isRepurchaseI;
	}

	
	/**
	 * userPanelClosed is text, like the other flag-like fields (Isrepurchase, IsbinaryI,
	 * IscompleteKyc). Nothing converts it to a boolean, so null, empty and any spelling pass
	 * through unchanged.
	 */
	private String userPanelClosed;
	public String getUserPanelClosed()
	
	
	{
		return userPanelClosed;
	}

	public void setUserPanelClosed(String userPanelClosed) {
		this.userPanelClosed = userPanelClosed;
	}

	
	public String getIsrepurchase() {
		return Isrepurchase;
	}

	public void setIsrepurchase(String isrepurchase) {
		Isrepurchase = isrepurchase;
	}

	public String getKycdep() {
		return Kycdep;
	}

	public void setKycdep(String kycdep) {
		Kycdep = kycdep;
	}

	public String getRed() {
		return red;
	}

	public void setRed(String red) {
		this.red = red;
	}

	public String getPV() {
		return PV;
	}

	/**
	 * This is the same case-only split as in setMemberId: pV is the parameter and PV the field, so
	 * the assignment needs no this.
	 */
	public void setPV(String pV) {
		PV = pV;
	}

	private String Kycdep;

	private String red;
	private String PV;
	
	private String imageurl;
	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	/**
	 * img_address, img_pan, img_cheq and img_profilephoto form a second set of image strings next
	 * to addressImage, panImage, checqueImage and photoImage. Each set is read and written only
	 * through its own accessors.
	 */
	private String img_address;
	private String img_pan;
	private String img_cheq;
	private String img_profilephoto;
	public String getImg_address() {
		return img_address;
	}

	public void setImg_address(String img_address) {
		this.img_address = img_address;
	}

	public String getImg_pan() {
		return img_pan;
	}

	public void setImg_pan(String img_pan) {
		this.img_pan = img_pan;
	}

	public String getImg_cheq() {
		return img_cheq;
	}

	public void setImg_cheq(String img_cheq) {
		this.img_cheq = img_cheq;
	}

	public String getImg_profilephoto() {
		return img_profilephoto;
	}

	public void setImg_profilephoto(String img_profilephoto) {
		this.img_profilephoto = img_profilephoto;
	}

	public String getProfession() {
		return Profession;
	}

	public void setProfession(String profession) {
		Profession = profession;
	}

	private String productId;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getNamePrefix() {
		return namePrefix;
	}

	public void setNamePrefix(String namePrefix) {
		this.namePrefix = namePrefix;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getDom() {
		return dom;
	}

	public void setDom(String dom) {
		this.dom = dom;
	}

	public String getAdharno() {
		return adharno;
	}

	public void setAdharno(String adharno) {
		this.adharno = adharno;
	}

	public String getIntroid() {
		return Introid;
	}

	public void setIntroid(String introid) {
		Introid = introid;
	}

	public String getMsrNo() {
		return MsrNo;
	}

	public void setMsrNo(String msrNo) {
		MsrNo = msrNo;
	}

	public String getMembername() {
		return membername;
	}

	public void setMembername(String membername) {
		this.membername = membername;
	}

	public String getDoj() {
		return doj;
	}

	public void setDoj(String doj) {
		this.doj = doj;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public String getSex() {
		return Sex;
	}

	public void setSex(String sex) {
		Sex = sex;
	}

	public String getPhones() {
		return Phones;
	}

	public void setPhones(String phones) {
		Phones = phones;
	}

	public String getMStatus() {
		return MStatus;
	}

	public void setMStatus(String mStatus) {
		MStatus = mStatus;
	}

	public String getNName() {
		return NName;
	}

	public void setNName(String nName) {
		NName = nName;
	}

	public String getNRelation() {
		return NRelation;
	}

	public void setNRelation(String nRelation) {
		NRelation = nRelation;
	}

	public String getNDOB() {
		return NDOB;
	}

	public void setNDOB(String nDOB) {
		NDOB = nDOB;
	}

	public String getPMode() {
		return PMode;
	}

	public void setPMode(String pMode) {
		PMode = pMode;
	}

	public String getDDNo() {
		return DDNo;
	}

	public void setDDNo(String dDNo) {
		DDNo = dDNo;
	}

	public String getDddate() {
		return dddate;
	}

	public void setDddate(String dddate) {
		this.dddate = dddate;
	}

	public String getBankName() {
		return BankName;
	}

	public void setBankName(String bankName) {
		BankName = bankName;
	}

	public String getBranchName() {
		return BranchName;
	}

	public void setBranchName(String branchName) {
		BranchName = branchName;
	}

	public String getAcNo() {
		return AcNo;
	}

	public void setAcNo(String acNo) {
		AcNo = acNo;
	}

	public String getPanNo() {
		return PanNo;
	}

	public void setPanNo(String panNo) {
		PanNo = panNo;
	}

	public String getpBankName() {
		return pBankName;
	}

	public void setpBankName(String pBankName) {
		this.pBankName = pBankName;
	}

	public String getIFSC() {
		return IFSC;
	}

	public void setIFSC(String iFSC) {
		IFSC = iFSC;
	}

	public String getPackage() {
		return Package;
	}

	/**
	 * The parameter is called package1 because package is a reserved word in Java; the value is
	 * stored in the field Package.
	 */
	public void setPackage(String package1) {
		Package = package1;
	}

	public String getGreendate() {
		return greendate;
	}

	public void setGreendate(String greendate) {
		this.greendate = greendate;
	}
	
	public String getShoppingPoint() {
		return ShoppingPoint;
	}

	public void setShoppingPoint(String shoppingPoint) {
		ShoppingPoint = shoppingPoint;
	}

	public String getCity1() {
		return city1;
	}

	/**
	 * The parameter is named city, yet it is written to city1, not City, so getCity keeps
	 * returning whatever setCity stored.
	 */
	public void setCity1(String city) {
		this.city1 = city;
	}

	public String getWhatsApp() {
		return whatsApp;
	}

	public void setWhatsApp(String whatsApp) {
		this.whatsApp = whatsApp;
	}

	public String getPhoto() {
		return Photo;
	}

	public void setPhoto(String photo) {
		Photo = photo;
	}

	public String getIntroname() {
		return introname;
	}

	public void setIntroname(String introname) {
		this.introname = introname;
	}

	public String getLeg() {
		return leg;
	}

	public void setLeg(String leg) {
		this.leg = leg;
	}

	public String getRefid() {
		return refid;
	}

	public void setRefid(String refid) {
		this.refid = refid;
	}

	private String nexttarget;
	/**
	 * IscompleteKyc, steps and nexttarget are held as text with no range or format check.
	 */
	private String IscompleteKyc;
	public String getIscompleteKyc() {
		return IscompleteKyc;
	}

	public void setIscompleteKyc(String iscompleteKyc) {
		IscompleteKyc = iscompleteKyc;
	}

	public String getSteps() {
		return steps;
	}

	public void setSteps(String steps) {
		this.steps = steps;
	}

	private String steps;
	
	
	public String getNexttarget() {
		return nexttarget;
	}

	public void setNexttarget(String nexttarget) {
		this.nexttarget = nexttarget;
	}

	private String refid;

	private String leg;
	
	/**
	 * GodownCode is declared further down next to PMode; where a field is declared does not affect
	 * these accessors.
	 */
	public String getGodownCode() {
		return GodownCode;
	}

	public void setGodownCode(String godownCode) {
		GodownCode = godownCode;
	}

	private String introname;

	private String Photo;

	private String whatsApp;
	private String city1;

	private String ShoppingPoint;

	private String greendate;

	private String Package;

	private String IFSC;

	private String pBankName;

	private String PanNo;

	private String AcNo;

	private String BranchName;

	private String BankName;

	private String dddate;

	private String DDNo;

	private String PMode;
	private String GodownCode;

	private String NDOB;

	private String NRelation;

	private String NName;

	private String adharno;

	private String MStatus;

	private String Phones;

	private String Sex;

	private String dob;

	private String doj;

	private String membername;

	/**
	 * MsrNo is the field behind getMsrNo/setMsrNo, kept apart from Msrno near the top.
	 */
	private String MsrNo;

	private String Introid;

	private String dom;

	private String country;

	/**
	 * namePrefix is the field read and written by getNamePrefix and setNamePrefix.
	 */
	private String namePrefix;

	private String NamePrefix;

	private String Profession;
	
	/**
	 * totalsv is kept as text, so anything that treats it as a number has to cope with null and
	 * non-numeric content itself.
	 */
	private String totalsv;

	public String getTotalsv() {
		return totalsv;
	}

	public void setTotalsv(String totalsv) {
		this.totalsv = totalsv;
	}

	
}
