/*
 * Fills HTML templates with data and turns them into PDFs, which are returned as Base64 text and
 * also saved as document records. Each generator loads a template by key from templateConfig and
 * swaps its ||Name|| placeholders for values, escaped through checkNull. It then repairs the
 * markup into XHTML with xhtmlConvert, renders it with ITextRenderer into a file on disk, reads
 * that file back and Base64-encodes it. The encoded text is stored through documentsDetailsService
 * and returned. Placeholders must all be replaced before xhtmlConvert runs, and any failure makes
 * a method print the exception and return what it had encoded so far.
 */
package com.prilaTor.modules.candidate.service.impl;

import com.prilaTor.constant.TemplateConfig;
import com.prilaTor.exception.ResourceNotFoundException;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.payload.DocumentsDetailsDto;
import com.prilaTor.modules.candidate.service.DocumentsDetailsService;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.candidate.service.PDFService;
import com.prilaTor.modules.service.payload.NSDLResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.file.FileSystems;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.Objects;

import org.apache.commons.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.w3c.tidy.Tidy;
import org.xhtmlrenderer.pdf.ITextRenderer;

/**
 * Spring keeps one shared instance, and its fields are only the injected services, so concurrent
 * calls share no Java state; they share only the PDF files written to disk.
 */
@Service
public class PDFServiceImpl implements PDFService {

	/**
	 * Supplies the Leads record whose sections fill the Form 1A template.
	 */
	@Autowired
	LeadsService leadsService;

	/**
	 * Returns template HTML by key; both generators fetch a fresh copy per call and edit only
	 * their local string.
	 */
	@Autowired
	TemplateConfig templateConfig;

	/**
	 * Persists each generated PDF as a DocumentsDetailsDto carrying a lead id and the Base64 text.
	 */
	@Autowired
	DocumentsDetailsService documentsDetailsService;

	/**
	 * Renders the Form 1A PDF for one lead and returns it as Base64, or null if anything fails
	 * before encoding. Each section of the lead is handled by a non-null branch that fills its
	 * placeholders and a null branch that blanks them, so those markers never reach the PDF as raw
	 * text.
	 */
	@Override
	public String generateForm1APDF(String id) {
		// Stays null until the file is read and encoded; every exit path returns this variable as
		// it stands.
		String encodedBase64 = null;
		try {
			// If this lookup throws ResourceNotFoundException, the catch below prints it and
			// the method returns null.
			Leads leads = leadsService.findById(id);
			// If this key yields no template, the first replace below throws NullPointerException,
			// which the outer catch prints before the method returns null.
			String htmlContentToRender = templateConfig.getValue("FORM1A_PDF_TEMPLATE");
			// number of profile criteria met (age range, vehicle, experience, graduate)
			int profileCount = 0;
			// Produces day-month-year with dashes, e.g. 5 March 1990 becomes 05-03-1990, in the
			// JVM's default time zone.
			DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
			// String.replace swaps every occurrence of the exact placeholder text, pipes and case
			// included, and returns a new string, so the result must be reassigned each time.
			htmlContentToRender = htmlContentToRender.replace("||ApplicationType||", checkNull(leads.getAppType()));
			// Application number and application id both come from getNaafId, so the two
			// placeholders always show the same value.
			htmlContentToRender = htmlContentToRender.replace("||ApplicationNo||", checkNull(leads.getNaafId()));
			htmlContentToRender = htmlContentToRender.replace("||PanNo||", checkNull(leads.getPanNo()));
			htmlContentToRender = htmlContentToRender.replace("||ApplicationId||", checkNull(leads.getNaafId()));

			// Every placeholder in this section is filled in the non-null branch and cleared in
			// the else branch; a placeholder added to only one branch would leave its ||marker||
			// visible whenever the other branch runs.
			if (leads.getPersonalDetails() != null) {
				htmlContentToRender = htmlContentToRender.replace("||FirstName||",
						checkNull(leads.getPersonalDetails().getFirstName()));
				htmlContentToRender = htmlContentToRender.replace("||MiddleName||",
						checkNull(leads.getPersonalDetails().getMiddleName()));
				htmlContentToRender = htmlContentToRender.replace("||LastName||",
						checkNull(leads.getPersonalDetails().getLastName()));
				htmlContentToRender = htmlContentToRender.replace("||Title||",
						checkNull(leads.getPersonalDetails().getTitle()));
				// Joins the three parts with single spaces and no trimming, so a missing middle
				// name gives "A  B" with two spaces between the parts.
				htmlContentToRender = htmlContentToRender.replace("||myName||",
						checkNull(leads.getPersonalDetails().getFirstName())+" "+
						checkNull(leads.getPersonalDetails().getMiddleName())+" "+
						checkNull(leads.getPersonalDetails().getLastName()));
				// With both husband name parts missing this yields a single space, not an empty
				// string.
				htmlContentToRender = htmlContentToRender.replace("||HusbandName||",
						checkNull(leads.getPersonalDetails().getHusbandFirstName()) + " "
								+ checkNull(leads.getPersonalDetails().getHusbandLastName()));
				// Age is derived only when a birth date exists; otherwise ||Age|| is blanked in
				// the else below.
				if (leads.getPersonalDetails().getDOB() != null) {
					LocalDate today = LocalDate.now();
					// Converts the stored date to a calendar day in the JVM's default zone, so the
					// day can shift if that zone differs from the one the date was saved in.
					LocalDate birthDate = leads.getPersonalDetails().getDOB().toInstant().atZone(ZoneId.systemDefault())
							.toLocalDate();
					// Counts whole years only: born 15-08-1990 and checked on 14-08-2020 gives 29,
					// not 30.
					int Age = Period.between(birthDate, today).getYears();
					htmlContentToRender = htmlContentToRender.replace("||Age||", String.valueOf(Age));
					// Inclusive bounds: ages 20 and 65 both score a point, while 19 and 66 do not,
					// though the age itself is still printed.
					if (Age >= 20 && Age <= 65) {
						profileCount++;
					}
				} else
					htmlContentToRender = htmlContentToRender.replace("||Age||", "");
				// Uses the dd-MM-yyyy formatter from above, unlike the date fields later that use
				// their own toString.
				htmlContentToRender = htmlContentToRender.replace("||Dob||",
						checkNull(leads.getPersonalDetails().getDOB() != null
								? dateFormat.format(leads.getPersonalDetails().getDOB())
								: ""));
				// Tests only that a PAN value exists, so an empty PAN string still prints "Yes";
				// the value goes in directly because "Yes" and "No" need no escaping.
				htmlContentToRender = htmlContentToRender.replace("||IsPanAttached||",
						leads.getPanNo() != null ? "Yes" : "No");
				htmlContentToRender = htmlContentToRender.replace("||MaidenName||",
						checkNull(leads.getPersonalDetails().getMaidenName()));
				htmlContentToRender = htmlContentToRender.replace("||MaritalStatus||",
						checkNull(leads.getPersonalDetails().getMaritalStatus()));
				htmlContentToRender = htmlContentToRender.replace("||Gender||",
						checkNull(leads.getPersonalDetails().getGender()));
				htmlContentToRender = htmlContentToRender.replace("||Religion||",
						checkNull(leads.getPersonalDetails().getReligion()));
				htmlContentToRender = htmlContentToRender.replace("||Nationality||",
						checkNull(leads.getPersonalDetails().getNationality()));
				// Prints whatever the stored flag's toString gives, so the form shows the raw
				// stored value rather than a translated Yes or No.
				htmlContentToRender = htmlContentToRender.replace("||HasVehicle||",
						checkNull(leads.getPersonalDetails().getIsOwnedVehicle() != null
								? leads.getPersonalDetails().getIsOwnedVehicle().toString()
								: ""));
				htmlContentToRender = htmlContentToRender.replace("||HasExperience||",
						checkNull(leads.getPersonalDetails().getIsExperience() != null
								? leads.getPersonalDetails().getIsExperience().toString()
								: ""));
				// Only an exact "Y" earns the point; "y", "Yes" or null do not.
				if (leads.getPersonalDetails().getIsOwnedVehicle() != null
						&& leads.getPersonalDetails().getIsOwnedVehicle().toString().equals("Y")) {
					profileCount++;
				}
				if (leads.getPersonalDetails().getIsExperience() != null
						&& leads.getPersonalDetails().getIsExperience().toString().equals("Y")) {
					profileCount++;
				}

				// Device details beyond this smartphone flag are not read from the lead, so the
				// tablet, iPad, brand and model placeholders are always blanked.
				htmlContentToRender = htmlContentToRender.replace("||HasSmartPhone||",
						checkNull(leads.getPersonalDetails().getOwnsA() != null
								? leads.getPersonalDetails().getOwnsA().toString()
								: ""));
				htmlContentToRender = htmlContentToRender.replace("||HasTablet||", "");
				htmlContentToRender = htmlContentToRender.replace("||HasIPad||", "");
				htmlContentToRender = htmlContentToRender.replace("||SmartPhoneBrand||", "");
				htmlContentToRender = htmlContentToRender.replace("||TabletBrand||", "");
				htmlContentToRender = htmlContentToRender.replace("||iPadBrand||", "");
				htmlContentToRender = htmlContentToRender.replace("||SmartPhoneModelNo||", "");
				htmlContentToRender = htmlContentToRender.replace("||TabletModelNo||", "");
				htmlContentToRender = htmlContentToRender.replace("||iPadModelNo||", "");

			} else {
				// With no personal details, no age is computed and none of the age, vehicle or
				// experience points can be added to profileCount.
				htmlContentToRender = htmlContentToRender.replace("||FirstName||", "");
				htmlContentToRender = htmlContentToRender.replace("||MiddleName||", "");
				htmlContentToRender = htmlContentToRender.replace("||LastName||", "");
				htmlContentToRender = htmlContentToRender.replace("||Title||", "");
				htmlContentToRender = htmlContentToRender.replace("||HusbandName||", "");
				htmlContentToRender = htmlContentToRender.replace("||Age||", "");
				htmlContentToRender = htmlContentToRender.replace("||Dob||", "");
				htmlContentToRender = htmlContentToRender.replace("||IsPanAttached||", "");
				htmlContentToRender = htmlContentToRender.replace("||RollNo||", "");
				htmlContentToRender = htmlContentToRender.replace("||MaidenName||", "");
				htmlContentToRender = htmlContentToRender.replace("||MaritalStatus||", "");
				htmlContentToRender = htmlContentToRender.replace("||Gender||", "");
				htmlContentToRender = htmlContentToRender.replace("||Religion||", "");
				htmlContentToRender = htmlContentToRender.replace("||Nationality||", "");
				htmlContentToRender = htmlContentToRender.replace("||HasVehicle||", "");
				htmlContentToRender = htmlContentToRender.replace("||HasExperience||", "");
				htmlContentToRender = htmlContentToRender.replace("||HasSmartPhone||", "");
				htmlContentToRender = htmlContentToRender.replace("||HasTablet||", "");
				htmlContentToRender = htmlContentToRender.replace("||HasIPad||", "");
				htmlContentToRender = htmlContentToRender.replace("||SmartPhoneBrand||", "");
				htmlContentToRender = htmlContentToRender.replace("||TabletBrand||", "");
				htmlContentToRender = htmlContentToRender.replace("||iPadBrand||", "");
				htmlContentToRender = htmlContentToRender.replace("||SmartPhoneModelNo||", "");
				htmlContentToRender = htmlContentToRender.replace("||TabletModelNo||", "");
				htmlContentToRender = htmlContentToRender.replace("||iPadModelNo||", "");

			}

			// Address and contact placeholders, filled from contact details or cleared together.
			if (leads.getContactDetails() != null) {
				htmlContentToRender = htmlContentToRender.replace("||HouseNo||",
						checkNull(leads.getContactDetails().getHouseNo()));
				htmlContentToRender = htmlContentToRender.replace("||StreetNo1||",
						checkNull(leads.getContactDetails().getStreet1()));
				htmlContentToRender = htmlContentToRender.replace("||StreetNo2||",
						checkNull(leads.getContactDetails().getStreet2()));
				htmlContentToRender = htmlContentToRender.replace("||City||",
						checkNull(leads.getContactDetails().getCity()));
				htmlContentToRender = htmlContentToRender.replace("||District||",
						checkNull(leads.getContactDetails().getDistrict()));
				htmlContentToRender = htmlContentToRender.replace("||State||",
						checkNull(leads.getContactDetails().getState()));
				htmlContentToRender = htmlContentToRender.replace("||PinCode||",
						checkNull(leads.getContactDetails().getPincode()));
				htmlContentToRender = htmlContentToRender.replace("||MobileNo||",
						checkNull(leads.getContactDetails().getMobileNo()));
				// The STD code is never taken from the lead and is always blank.
				htmlContentToRender = htmlContentToRender.replace("||StdCode||", "");
				// The landline value is converted with toString before escaping, since checkNull
				// accepts only strings.
				htmlContentToRender = htmlContentToRender.replace("||LandlineNo||",
						checkNull(leads.getContactDetails().getLandlineNo() != null
								? leads.getContactDetails().getLandlineNo().toString()
								: ""));
				htmlContentToRender = htmlContentToRender.replace("||EmailId||",
						checkNull(leads.getContactDetails().getEmailId()));
				htmlContentToRender = htmlContentToRender.replace("||addressText||",
						checkNull(leads.getContactDetails().getAddress()));
			} else {
				htmlContentToRender = htmlContentToRender.replace("||HouseNo||", "");
				htmlContentToRender = htmlContentToRender.replace("||StreetNo1||", "");
				htmlContentToRender = htmlContentToRender.replace("||StreetNo2||", "");
				htmlContentToRender = htmlContentToRender.replace("||City||", "");
				htmlContentToRender = htmlContentToRender.replace("||District||", "");
				htmlContentToRender = htmlContentToRender.replace("||State||", "");
				htmlContentToRender = htmlContentToRender.replace("||PinCode||", "");
				htmlContentToRender = htmlContentToRender.replace("||MobileNo||", "");
				htmlContentToRender = htmlContentToRender.replace("||StdCode||", "");
				htmlContentToRender = htmlContentToRender.replace("||LandlineNo||", "");
				htmlContentToRender = htmlContentToRender.replace("||EmailId||", "");
				htmlContentToRender = htmlContentToRender.replace("||addressText||", "");
			}
			// The graduate point and ||IsGraduate|| depend only on the basic qualification text.
			if (leads.getEducationDetails() != null) {
				String qualification=leads.getEducationDetails().getBasicQualification();
				// Writing the literal first keeps a null qualification from throwing, and the
				// match is exact and case-sensitive: "graduate" scores nothing.
				if("Graduate".equals(qualification)) {
					profileCount++;
					htmlContentToRender = htmlContentToRender.replace("||IsGraduate||", "Y");
				}
				else
					htmlContentToRender = htmlContentToRender.replace("||IsGraduate||", "");
				// Highest and basic qualification both print the same stored value.
				htmlContentToRender = htmlContentToRender.replace("||HighestQualification||",
						checkNull(qualification));
				htmlContentToRender = htmlContentToRender.replace("||BasicQualification||",
						checkNull(qualification));
				// Objects.toString with a null default keeps a missing year null, so checkNull
				// turns it into an empty string instead of the text "null".
				htmlContentToRender = htmlContentToRender.replace("||YearOfPassing||",
						checkNull(Objects.toString(leads.getEducationDetails().getYearOfPass(), null)));
				htmlContentToRender = htmlContentToRender.replace("||RollNo||",
						checkNull(leads.getEducationDetails().getRollNo()));
				htmlContentToRender = htmlContentToRender.replace("||BoardName||",
						checkNull(leads.getEducationDetails().getBoardName()));
			} else {
				htmlContentToRender = htmlContentToRender.replace("||HighestQualification||", "");
				htmlContentToRender = htmlContentToRender.replace("||BasicQualification||", "");
				htmlContentToRender = htmlContentToRender.replace("||YearOfPassing||", "");
				htmlContentToRender = htmlContentToRender.replace("||RollNo||", "");
				htmlContentToRender = htmlContentToRender.replace("||BoardName||", "");
			}
			// Only the first previous-insurer slot is read from the lead; slots 2 and 3 are always
			// blanked.
			if (leads.getProfessionalDetails() != null) {
				htmlContentToRender = htmlContentToRender.replace("||NameOfInsurer1||",
						checkNull(leads.getProfessionalDetails().getInsurer_1()));
				htmlContentToRender = htmlContentToRender.replace("||AgencyCodeNo1||",
						checkNull(leads.getProfessionalDetails().getAgencyCode_1()));
				// These dates print in their own toString form, not dd-MM-yyyy.
				htmlContentToRender = htmlContentToRender.replace("||FromDate1||",
						checkNull(leads.getProfessionalDetails().getFromDate_1() != null
								? leads.getProfessionalDetails().getFromDate_1().toString()
								: ""));
				htmlContentToRender = htmlContentToRender.replace("||ToDate1||",
						checkNull(leads.getProfessionalDetails().getToDate_1() != null
								? leads.getProfessionalDetails().getToDate_1().toString()
								: ""));
				htmlContentToRender = htmlContentToRender.replace("||Reason1||",
						checkNull(leads.getProfessionalDetails().getReason_1()));
				htmlContentToRender = htmlContentToRender.replace("||NameOfInsurer2||", "");
				htmlContentToRender = htmlContentToRender.replace("||AgencyCodeNo2||", "");
				htmlContentToRender = htmlContentToRender.replace("||FromDate2||", "");
				htmlContentToRender = htmlContentToRender.replace("||ToDate2||", "");
				htmlContentToRender = htmlContentToRender.replace("||Reason2||", "");
				htmlContentToRender = htmlContentToRender.replace("||NameOfInsurer3||", "");
				htmlContentToRender = htmlContentToRender.replace("||AgencyCodeNo3||", "");
				htmlContentToRender = htmlContentToRender.replace("||FromDate3||", "");
				htmlContentToRender = htmlContentToRender.replace("||ToDate3||", "");
				htmlContentToRender = htmlContentToRender.replace("||Reason3||", "");
				htmlContentToRender = htmlContentToRender.replace("||InsuranceActivity||",
						checkNull(leads.getProfessionalDetails().getDetails()));
				htmlContentToRender = htmlContentToRender.replace("||CurrentProfession||",
						checkNull(leads.getProfessionalDetails().getCurrProfession()));
			} else {
				htmlContentToRender = htmlContentToRender.replace("||NameOfInsurer1||", "");
				htmlContentToRender = htmlContentToRender.replace("||AgencyCodeNo1||", "");
				htmlContentToRender = htmlContentToRender.replace("||FromDate1||", "");
				htmlContentToRender = htmlContentToRender.replace("||ToDate1||", "");
				htmlContentToRender = htmlContentToRender.replace("||Reason1||", "");
				htmlContentToRender = htmlContentToRender.replace("||NameOfInsurer2||", "");
				htmlContentToRender = htmlContentToRender.replace("||AgencyCodeNo2||", "");
				htmlContentToRender = htmlContentToRender.replace("||FromDate2||", "");
				htmlContentToRender = htmlContentToRender.replace("||ToDate2||", "");
				htmlContentToRender = htmlContentToRender.replace("||Reason2||", "");
				htmlContentToRender = htmlContentToRender.replace("||NameOfInsurer3||", "");
				htmlContentToRender = htmlContentToRender.replace("||AgencyCodeNo3||", "");
				htmlContentToRender = htmlContentToRender.replace("||FromDate3||", "");
				htmlContentToRender = htmlContentToRender.replace("||ToDate3||", "");
				htmlContentToRender = htmlContentToRender.replace("||Reason3||", "");
				htmlContentToRender = htmlContentToRender.replace("||InsuranceActivity||", "");
				htmlContentToRender = htmlContentToRender.replace("||CurrentProfession||", "");
			}
			// Exam and training placeholders, filled from exam details or cleared together.
			if (leads.getExamTrainingDetails() != null) {
				htmlContentToRender = htmlContentToRender.replace("||PreRecruitExamBody||",
						checkNull(leads.getExamTrainingDetails().getExamBody()));
				htmlContentToRender = htmlContentToRender.replace("||ExaminationCentre||",
						checkNull(leads.getExamTrainingDetails().getExamCenter()));
				htmlContentToRender = htmlContentToRender.replace("||TrainingMode||",
						checkNull(leads.getExamTrainingDetails().getTrainingMode()));
				htmlContentToRender = htmlContentToRender.replace("||Location||",
						checkNull(leads.getExamTrainingDetails().getLocation()));
				htmlContentToRender = htmlContentToRender.replace("||Institute||",
						checkNull(leads.getExamTrainingDetails().getInstitute()));
				htmlContentToRender = htmlContentToRender.replace("||ExamMode||",
						checkNull(leads.getExamTrainingDetails().getExaminationMode()));
				// Exam body feeds both this placeholder and ||PreRecruitExamBody||, so the two
				// always match.
				htmlContentToRender = htmlContentToRender.replace("||ExamBody||",
						checkNull(leads.getExamTrainingDetails().getExamBody()));
				htmlContentToRender = htmlContentToRender.replace("||ExamLocation||",
						checkNull(leads.getExamTrainingDetails().getExamLocation()));
				htmlContentToRender = htmlContentToRender.replace("||Langauge||",
						checkNull(leads.getExamTrainingDetails().getLanguage()));
				// The exam date is printed through its own toString, unlike the birth dates
				// formatted above.
				htmlContentToRender = htmlContentToRender.replace("||ExamDate||",
						checkNull(leads.getExamTrainingDetails().getExamDate() != null
								? leads.getExamTrainingDetails().getExamDate().toString()
								: ""));
			} else {
				htmlContentToRender = htmlContentToRender.replace("||PreRecruitExamBody||", "");
				htmlContentToRender = htmlContentToRender.replace("||ExaminationCentre||", "");
				htmlContentToRender = htmlContentToRender.replace("||TrainingMode||", "");
				htmlContentToRender = htmlContentToRender.replace("||Location||", "");
				htmlContentToRender = htmlContentToRender.replace("||Institute||", "");
				htmlContentToRender = htmlContentToRender.replace("||ExamMode||", "");
				htmlContentToRender = htmlContentToRender.replace("||ExamBody||", "");
				htmlContentToRender = htmlContentToRender.replace("||ExamLocation||", "");
				htmlContentToRender = htmlContentToRender.replace("||Langauge||", "");
				htmlContentToRender = htmlContentToRender.replace("||ExamDate||", "");
			}
			// Nominee, appointee and bank placeholders, filled from financial details or cleared
			// together.
			if (leads.getFinancialDetails() != null) {
				htmlContentToRender = htmlContentToRender.replace("||NomineeName||",
						checkNull(leads.getFinancialDetails().getNomineeName()));
				htmlContentToRender = htmlContentToRender.replace("||Relationship||",
						checkNull(leads.getFinancialDetails().getNomineeRelationship()));
				// Nominee and appointee birth dates share the dd-MM-yyyy formatter used for the
				// candidate's birth date.
				htmlContentToRender = htmlContentToRender.replace("||NomineeDob||",
						checkNull(leads.getFinancialDetails().getNomineeDob() != null
								? dateFormat.format(leads.getFinancialDetails().getNomineeDob()
										)
								: ""));
				htmlContentToRender = htmlContentToRender.replace("||AppointeeName||",
						checkNull(leads.getFinancialDetails().getAppointeeName()));
				htmlContentToRender = htmlContentToRender.replace("||AppointeeDob||",
						checkNull(leads.getFinancialDetails().getAppointeeDob() != null
								? dateFormat.format(leads.getFinancialDetails().getAppointeeDob())
								: ""));
				htmlContentToRender = htmlContentToRender.replace("||AccountHolderName||",
						checkNull(leads.getFinancialDetails().getAccountHolderName()));
				htmlContentToRender = htmlContentToRender.replace("||BankName||",
						checkNull(leads.getFinancialDetails().getBankName()));
				htmlContentToRender = htmlContentToRender.replace("||BranchLocation||",
						checkNull(leads.getFinancialDetails().getBranchLocation()));
				// The account number is converted with toString before escaping, so its printed
				// form is whatever that type's toString gives.
				htmlContentToRender = htmlContentToRender.replace("||AccountNo||",
						checkNull(leads.getFinancialDetails().getAccountNo() != null
								? leads.getFinancialDetails().getAccountNo().toString()
								: ""));
				htmlContentToRender = htmlContentToRender.replace("||AccountType||",
						checkNull(leads.getFinancialDetails().getAccountType()));
				htmlContentToRender = htmlContentToRender.replace("||IfscCode||",
						checkNull(leads.getFinancialDetails().getIfscCode()));
			} else {
				htmlContentToRender = htmlContentToRender.replace("||NomineeName||", "");
				htmlContentToRender = htmlContentToRender.replace("||Relationship||", "");
				htmlContentToRender = htmlContentToRender.replace("||NomineeDob||", "");
				htmlContentToRender = htmlContentToRender.replace("||AppointeeName||", "");
				htmlContentToRender = htmlContentToRender.replace("||AppointeeDob||", "");
				htmlContentToRender = htmlContentToRender.replace("||AccountHolderName||", "");
				htmlContentToRender = htmlContentToRender.replace("||BankName||", "");
				htmlContentToRender = htmlContentToRender.replace("||BranchLocation||", "");
				htmlContentToRender = htmlContentToRender.replace("||AccountNo||", "");
				htmlContentToRender = htmlContentToRender.replace("||AccountType||", "");
				htmlContentToRender = htmlContentToRender.replace("||IfscCode||", "");
			}
			// Yes/no answers and their detail texts are copied as stored strings, escaped but not
			// translated.
			if (leads.getOtherDetails() != null) {
				htmlContentToRender = htmlContentToRender.replace("||IsAssociatedWithTata||",
						checkNull(leads.getOtherDetails().getIsAssociatedTata()));
				htmlContentToRender = htmlContentToRender.replace("||AssociationDetails||",
						checkNull(leads.getOtherDetails().getAssociatedDetails()));
				htmlContentToRender = htmlContentToRender.replace("||IsRelativeOfTataEmployee||",
						checkNull(leads.getOtherDetails().getRelativeTalicEmp()));
				htmlContentToRender = htmlContentToRender.replace("||EmployeeName||",
						checkNull(leads.getOtherDetails().getRelativeTalicEmpName()));
				htmlContentToRender = htmlContentToRender.replace("||EmployeeRelationShip||",
						checkNull(leads.getOtherDetails().getRelativeTalicEmpRel()));
				htmlContentToRender = htmlContentToRender.replace("||IsElegibleForTaxExem||",
						checkNull(leads.getOtherDetails().getElgigbleTaxExemp()));
				htmlContentToRender = htmlContentToRender.replace("||IsPoliticalPerson||",
						checkNull(leads.getOtherDetails().getIsPoliticalPerson()));
				htmlContentToRender = htmlContentToRender.replace("||PoliticalPersonDetails||",
						checkNull(leads.getOtherDetails().getPoliticalPersonDetails()));
				htmlContentToRender = htmlContentToRender.replace("||IsRegAuth||",
						checkNull(leads.getOtherDetails().getIsRegAuth()));
				htmlContentToRender = htmlContentToRender.replace("||RegAuthDetails||",
						checkNull(leads.getOtherDetails().getRegAuthDetail()));
			} else {
				htmlContentToRender = htmlContentToRender.replace("||IsAssociatedWithTata||", "");
				htmlContentToRender = htmlContentToRender.replace("||AssociationDetails||", "");
				htmlContentToRender = htmlContentToRender.replace("||IsRelativeOfTataEmployee||", "");
				htmlContentToRender = htmlContentToRender.replace("||EmployeeName||", "");
				htmlContentToRender = htmlContentToRender.replace("||EmployeeRelationShip||", "");
				htmlContentToRender = htmlContentToRender.replace("||IsElegibleForTaxExem||", "");
				htmlContentToRender = htmlContentToRender.replace("||IsPoliticalPerson||", "");
				htmlContentToRender = htmlContentToRender.replace("||PoliticalPersonDetails||", "");
				htmlContentToRender = htmlContentToRender.replace("||IsRegAuth||", "");
				htmlContentToRender = htmlContentToRender.replace("||RegAuthDetails||", "");
			}
			// A non-null document list prints Yes/No flags, while a null list blanks them; an
			// empty list therefore prints "No" everywhere.
			if (leads.getDocumentsDetails() != null) {
				// One-element arrays let the forEach lambda record results, since a lambda may
				// only capture effectively final locals and cannot reassign them.
				Boolean[] IsAgeProofAttached = { false };
				Boolean[] IsPhotoIdentityProof = { false };
				Boolean[] IsIdentityProof = { false };
				String candidateSign[] = new String[1];
				// Matches on exact, case-sensitive document names. If several documents match, the
				// last one in iteration order supplies candidateSign.
				leads.getDocumentsDetails().forEach(document -> {
					// Documents without a name are skipped instead of throwing on equals.
					if (document.getDocumentName() != null) {
						// Exact, case-sensitive name comparisons decide each flag.
						if (document.getDocumentName().equals("string")) {
							IsAgeProofAttached[0] = true;
							// The stored document string is later inserted escaped through
							// checkNull, so any markup characters in it appear as literal text.
							candidateSign[0] = document.getDocument();
						}
						if (document.getDocumentName().equals("test")) {
							IsPhotoIdentityProof[0] = true;
						}
					}
				});
				// Yes/No literals go in directly, as they contain no characters that need
				// escaping.
				htmlContentToRender = htmlContentToRender.replace("||IsAgeProofAttached||",
						IsAgeProofAttached[0] ? "Yes" : "No");
				htmlContentToRender = htmlContentToRender.replace("||IsPhotoIdentityProof||",
						IsPhotoIdentityProof[0] ? "Yes" : "No");

				htmlContentToRender = htmlContentToRender.replace("||IsIdentityProof||",
						IsIdentityProof[0] ? "Yes" : "No");
				// When no document matched, candidateSign[0] is still null and checkNull turns it
				// into an empty string.
				htmlContentToRender = htmlContentToRender.replace("||candidatesign1||",
						checkNull(candidateSign[0]));

			} else {
				// A missing document list blanks these fields rather than printing "No".
				htmlContentToRender = htmlContentToRender.replace("||IsAgeProofAttached||", "");
				htmlContentToRender = htmlContentToRender.replace("||IsPhotoIdentityProof||", "");
				htmlContentToRender = htmlContentToRender.replace("||IsIdentityProof||", "");
				htmlContentToRender = htmlContentToRender.replace("||candidatesign1||", "");
			}

			// Inserted after all sections have run, so the count covers every point earned above,
			// from 0 up to 4.
			htmlContentToRender = htmlContentToRender.replace("||count||", String.valueOf(profileCount));
			// Fields the lead does not supply are blanked here; for a placeholder already replaced
			// in a section above, such as ||RollNo||, this replace finds nothing and changes
			// nothing.
			htmlContentToRender = htmlContentToRender.replace("||AgencyType||", "");
			htmlContentToRender = htmlContentToRender.replace("||IRDAIUniqueRef||", "");
			htmlContentToRender = htmlContentToRender.replace("||NameOfExam||", "");
			htmlContentToRender = htmlContentToRender.replace("||YearOfPassing||", "");
			htmlContentToRender = htmlContentToRender.replace("||BAName||", "");
			htmlContentToRender = htmlContentToRender.replace("||BACode||", "");
			htmlContentToRender = htmlContentToRender.replace("||IsResMoreThanYear||", "");
			htmlContentToRender = htmlContentToRender.replace("||RollNo||", "");
			htmlContentToRender = htmlContentToRender.replace("||bmSignature||", "");
			htmlContentToRender = htmlContentToRender.replace("||leaderSignature||", "");
			htmlContentToRender = htmlContentToRender.replace("||HasFamilyIncome||", "");
			htmlContentToRender = htmlContentToRender.replace("||FamilyIncomeRemarks||", "");
			htmlContentToRender = htmlContentToRender.replace("||IsFamilyEngagedBfsi||", "");
			htmlContentToRender = htmlContentToRender.replace("||FamilyEngagedBfsiRemarks||", "");
			htmlContentToRender = htmlContentToRender.replace("||IsFamilyOwnsHouse||", "");
			htmlContentToRender = htmlContentToRender.replace("||FamilyOwnsHouseRemarks||", "");
			htmlContentToRender = htmlContentToRender.replace("||IsFamilyOwnsVehicle||", "");
			htmlContentToRender = htmlContentToRender.replace("||FamilyOwnsVehicleRemarks||", "");
			htmlContentToRender = htmlContentToRender.replace("||IsFamilyNetwork||", "");
			htmlContentToRender = htmlContentToRender.replace("||FamilyNetworkRemarks||", "");
			htmlContentToRender = htmlContentToRender.replace("||IsIndustryExp||", "");
			htmlContentToRender = htmlContentToRender.replace("||IndustryExpRemarks||", "");
			htmlContentToRender = htmlContentToRender.replace("||IsOtherProfStatus||", "");
			htmlContentToRender = htmlContentToRender.replace("||OtherProfStatusRemarks||", "");
			htmlContentToRender = htmlContentToRender.replace("||AreaOfExperience||", "");
			htmlContentToRender = htmlContentToRender.replace("||AreaOfExperienceRemarks||", "");
			htmlContentToRender = htmlContentToRender.replace("||IsReadyToLearn||", "");
			htmlContentToRender = htmlContentToRender.replace("||ReadyToLearnRemarks||", "");
			htmlContentToRender = htmlContentToRender.replace("||IsInterpersonalSkilled||", "");
			htmlContentToRender = htmlContentToRender.replace("||InterPersonalSkillRemarks||", "");
			htmlContentToRender = htmlContentToRender.replace("||AboutIndustryNotes||", "");
			htmlContentToRender = htmlContentToRender.replace("||BusinessInsight||", "");
			htmlContentToRender = htmlContentToRender.replace("||ConvinceNotes||", "");
			htmlContentToRender = htmlContentToRender.replace("||MakingNewFrndsNotes||", "");
			htmlContentToRender = htmlContentToRender.replace("||MotivationNotes||", "");
			htmlContentToRender = htmlContentToRender.replace("||SuccessInLifeNotes||", "");
			htmlContentToRender = htmlContentToRender.replace("||DificltSituationFacedNotes||", "");
			htmlContentToRender = htmlContentToRender.replace("||FamilyFeelNotes||", "");
			htmlContentToRender = htmlContentToRender.replace("||TimePerWeek||", "");
			htmlContentToRender = htmlContentToRender.replace("||ImprovementAreasNotes||", "");
			htmlContentToRender = htmlContentToRender.replace("||RecentCourseAttendedNotes||", "");
			htmlContentToRender = htmlContentToRender.replace("||SuccessfulPersonNotes||", "");
			htmlContentToRender = htmlContentToRender.replace("||CharacterNotes||", "");
			htmlContentToRender = htmlContentToRender.replace("||ContactNotes||", "");
			htmlContentToRender = htmlContentToRender.replace("||BusinessAcumenScore||", "");
			htmlContentToRender = htmlContentToRender.replace("||CommunicationSkillsScore||", "");
			htmlContentToRender = htmlContentToRender.replace("||MotivationScore||", "");
			htmlContentToRender = htmlContentToRender.replace("||CommitmentScore||", "");
			htmlContentToRender = htmlContentToRender.replace("||TrainingScore||", "");
			htmlContentToRender = htmlContentToRender.replace("||AttitudeScore||", "");
			htmlContentToRender = htmlContentToRender.replace("||NaturalMarketScore||", "");

			// Replacement must be finished first: tidy may restructure the markup, and the
			// renderer needs well-formed XHTML.
			String xHtml = xhtmlConvert(htmlContentToRender);
			ITextRenderer renderer = new ITextRenderer();
			// The relative path resolves against the process working directory, so images or
			// styles named relatively in the template are found only when the process starts from
			// a directory containing src/main/resources/templates.
			String baseUrl = FileSystems.getDefault().getPath("src", "main", "resources", "templates").toUri().toURL()
					.toString();
			renderer.setDocumentFromString(xHtml, baseUrl);
			// layout must run before createPDF, which writes the already laid-out pages to the
			// stream.
			renderer.layout();
			// One file per lead id, so rendering the same lead again overwrites its previous PDF.
			OutputStream outputStream = new FileOutputStream("C:\\TATA_iRecruit\\" + leads.getId() + "_Form1A.pdf");
			renderer.createPDF(outputStream);
			outputStream.close();
			File originalFile = new File("C:\\TATA_iRecruit\\" + leads.getId() + "_Form1A.pdf");
			try {
				FileInputStream fileInputStreamReader = new FileInputStream(originalFile);
				// The buffer is sized from the file length and filled by a single read call.
				byte[] bytes = new byte[(int) originalFile.length()];
				fileInputStreamReader.read(bytes);
				// Base64 output is plain ASCII, so decoding the bytes with the default charset
				// gives the same text on any platform.
				encodedBase64 = new String(Base64.encodeBase64(bytes));
				fileInputStreamReader.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// The record is keyed by the lead's id and holds the whole PDF as Base64 text.
			DocumentsDetailsDto documentsDetailsDto = new DocumentsDetailsDto();
			documentsDetailsDto.setLeadId(leads.getId());
			documentsDetailsDto.setDocument(encodedBase64);
			documentsDetailsService.save(documentsDetailsDto);

		} catch (Exception e) {
			// Any failure, from lookup through save, is printed; if it happens after encoding, the
			// encoded text is still returned even though it was not saved.
			e.printStackTrace();
		}
		return encodedBase64;
	}

	/**
	 * Renders a PAN verification result into a PDF, saves it and returns it as Base64, or null on
	 * failure before encoding.
	 */
	@Override
	public String generateNSDLPDF(NSDLResponse nsdlResponse) {
		String encodedBase64 = null;
		try {
			String htmlContentToRender = templateConfig.getValue("NSDL_PDF_TEMPLATE");
			// A null response leaves every placeholder unreplaced, so the PDF shows the raw
			// ||marker|| text.
			if (nsdlResponse != null) {
				htmlContentToRender = htmlContentToRender.replace("||PAN_NO||", checkNull(nsdlResponse.getPan()));
				htmlContentToRender = htmlContentToRender.replace("||FIRST_NAME||", checkNull(nsdlResponse.getFirstName()));
				htmlContentToRender = htmlContentToRender.replace("||MIDDLE_NAME||", checkNull(nsdlResponse.getMiddleName()));
				htmlContentToRender = htmlContentToRender.replace("||LAST_NAME||", checkNull(nsdlResponse.getLastName()));
				htmlContentToRender = htmlContentToRender.replace("||STATUS||", checkNull(nsdlResponse.getPanStatus()));
				// The last-update value is inserted as the string the response holds, escaped but
				// not reformatted.
				htmlContentToRender = htmlContentToRender.replace("||LAST_UPDATED||", checkNull(nsdlResponse.getLastUpdateDate()));
			}
			String xHtml = xhtmlConvert(htmlContentToRender);
			ITextRenderer renderer = new ITextRenderer();
			String baseUrl = FileSystems.getDefault().getPath("src", "main", "resources", "templates").toUri().toURL()
					.toString();
			renderer.setDocumentFromString(xHtml, baseUrl);
			renderer.layout();
			// Every call writes and then reads back this one fixed path, so concurrent calls can
			// overwrite each other's file between the write and the read.
			OutputStream outputStream = new FileOutputStream("C:\\TATA_prilaTor\\NSDL.pdf");
			renderer.createPDF(outputStream);
			outputStream.close();
			File originalFile = new File("C:\\TATA_prilaTor\\NSDL.pdf");
			try {
				FileInputStream fileInputStreamReader = new FileInputStream(originalFile);
				byte[] bytes = new byte[(int) originalFile.length()];
				fileInputStreamReader.read(bytes);
				encodedBase64 = new String(Base64.encodeBase64(bytes));
				fileInputStreamReader.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// The record is saved under a fixed lead id literal, not one taken from the response.
			DocumentsDetailsDto documentsDetailsDto = new DocumentsDetailsDto();
			documentsDetailsDto.setLeadId("L000000062");
			documentsDetailsDto.setDocument(encodedBase64);
			documentsDetailsService.save(documentsDetailsDto);

		} catch (ResourceNotFoundException e) {
		} catch (Exception e) {
			// ResourceNotFoundException is swallowed silently by the catch above, while other
			// exceptions are printed; both paths return encodedBase64 as it stands.
			e.printStackTrace();
		}
		return encodedBase64;
	}

	/**
	 * Uses JTidy to repair loosely written HTML into well-formed XHTML, which ITextRenderer needs
	 * because it parses its input as XML.
	 */
	private String xhtmlConvert(String html) throws UnsupportedEncodingException {
		Tidy tidy = new Tidy();
		// Input and output encodings match the UTF-8 bytes produced below, so non-ASCII characters
		// survive the round trip.
		tidy.setInputEncoding("UTF-8");
		tidy.setOutputEncoding("UTF-8");
		tidy.setXHTML(true);
		// UTF-8 is a charset every Java platform must support, so the UnsupportedEncodingException
		// in the signature does not occur in practice.
		ByteArrayInputStream inputStream = new ByteArrayInputStream(html.getBytes("UTF-8"));
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		// parseDOM writes the cleaned document into outputStream; its returned DOM is not used.
		tidy.parseDOM(inputStream, outputStream);
		return outputStream.toString("UTF-8");
	}

	/**
	 * Every lead value reaches the templates through here: null becomes an empty string and
	 * anything else is escaped, so stored text cannot inject markup into the rendered page.
	 */
	private String checkNull(String textToBeChecked) {
		return (textToBeChecked != null ? escapeHtml(textToBeChecked) : "");
	}

	/**
	 * Replaces the five markup-significant characters with entities so field values show up as
	 * literal text. For example, "Tom & Jerry's" becomes "Tom &amp; Jerry&#39;s". All other
	 * characters, including '|', pass through unchanged.
	 */
	private String escapeHtml(String text) {
		// Presized to the input length; the builder grows on its own when entities make the output
		// longer.
		StringBuilder escaped = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Each listed character maps to a fixed entity, e.g. '<' becomes "&lt;"; every other
			// char, surrogate halves included, is appended unchanged.
			switch (c) {
			case '&':
				escaped.append("&amp;");
				break;
			case '<':
				escaped.append("&lt;");
				break;
			case '>':
				escaped.append("&gt;");
				break;
			case '"':
				escaped.append("&quot;");
				break;
			case '\'':
				escaped.append("&#39;");
				break;
			default:
				escaped.append(c);
			}
		}
		// An empty input skips the loop and returns an empty string.
		return escaped.toString();
	}

}
