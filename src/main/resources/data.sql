-- Database setup of the H2 replacement for the Oracle database, run at every start after
-- Hibernate has made the tables (see README).

-- Oracle's TO_NUMBER, which the masters' date filter calls and H2 lacks.
CREATE ALIAS IF NOT EXISTS TO_NUMBER FOR "java.lang.Long.parseLong";

-- Settings that DBConfig loads at start.
INSERT INTO tbl_configurations (key, value, description) VALUES
('app.jwtSecret', 'Hg+cCGuKiwyRsH3N4iF60uKLmgC1JbxZUgpz/SFjNvVq/aSJB0t5AD/+LCiFMts5JckiSkEpPutQn/awMTw5JQ==', 'Base64 key that signs the JWT'),
('app.jwtExpirationInMs', '3600000', 'Lifetime of a signed-in token'),
('secureKey', 'pR1l4T0rAesK3y16', 'AES key of the token, 16 characters'),
('secureInitVector', 'pR1l4T0rInitV3ct', 'AES initialisation vector of the token, 16 characters'),
('generateOtpExpirationInMs', '300000', 'Lifetime of an OTP');

-- The first user; the outside sign-in service checks the password.
INSERT INTO naaf_user_detail (id, first_name, email_id, mobile_no, status, role, failed_attempt_login) VALUES
('admin', 'Admin', 'admin@prilator.local', '9000000001', 'ACTIVE', 'LEADER', 0);

-- The dashboard's lead list by date reads TBL_LEADS and CREATED_DATE: the leads with their
-- creation time under that name.
CREATE OR REPLACE VIEW TBL_LEADS AS SELECT a.*, a.created_ts AS created_date FROM naaf_application a;

-- The Form 1A that PDFServiceImpl fills by its ||tokens|| and renders to PDF.
INSERT INTO tbl_templates (key, value, type) VALUES ('FORM1A_PDF_TEMPLATE',
'<html><head><title>Form 1A</title></head><body>
<h2>Form 1A: application for appointment as insurance agent</h2>
<p>Application type: ||ApplicationType|| | Application no.: ||ApplicationNo|| | Application id: ||ApplicationId|| | PAN: ||PanNo||</p>
<h3>Personal details</h3>
<p>Name: ||Title|| ||myName|| (first: ||FirstName||, middle: ||MiddleName||, last: ||LastName||)</p>
<p>Father or husband: ||HusbandName|| | Maiden name: ||MaidenName||</p>
<p>Date of birth: ||Dob|| | Age: ||Age|| | Gender: ||Gender|| | Marital status: ||MaritalStatus||</p>
<p>Religion: ||Religion|| | Nationality: ||Nationality||</p>
<p>Owns a vehicle: ||HasVehicle|| | Experience: ||HasExperience|| | Owns a: ||HasSmartPhone||</p>
<h3>Contact details</h3>
<p>Address: ||HouseNo||, ||StreetNo1||, ||StreetNo2||, ||City||, ||District||, ||State|| ||PinCode||</p>
<p>||addressText||</p>
<p>Mobile: ||MobileNo|| | Landline: ||StdCode|| ||LandlineNo|| | E-mail: ||EmailId||</p>
<h3>Education</h3>
<p>Qualification: ||BasicQualification|| (highest: ||HighestQualification||, graduate: ||IsGraduate||)</p>
<p>Board: ||BoardName|| | Roll no.: ||RollNo|| | Passed: ||YearOfPassing||</p>
<h3>Professional details</h3>
<p>Current profession: ||CurrentProfession|| | Insurance activity: ||InsuranceActivity||</p>
<p>Earlier insurer: ||NameOfInsurer1|| | Agency code: ||AgencyCodeNo1|| | From: ||FromDate1|| | To: ||ToDate1|| | Reason: ||Reason1||</p>
<h3>Exam and training</h3>
<p>Exam body: ||PreRecruitExamBody|| | Centre: ||ExaminationCentre|| | Location: ||ExamLocation|| | Mode: ||ExamMode|| | Language: ||Langauge|| | Date: ||ExamDate||</p>
<p>Training mode: ||TrainingMode|| | Institute: ||Institute|| | Location: ||Location||</p>
<h3>Financial details</h3>
<p>Nominee: ||NomineeName|| (||Relationship||), born ||NomineeDob|| | Appointee: ||AppointeeName||, born ||AppointeeDob||</p>
<p>Account: ||AccountHolderName||, ||AccountNo|| (||AccountType||), ||BankName||, ||BranchLocation||, IFSC ||IfscCode||</p>
<h3>Other details</h3>
<p>Associated with the insurer: ||AssociationDetails||</p>
<p>Relative of an employee: ||EmployeeName|| ||EmployeeRelationShip||</p>
<p>Eligible for tax exemption: ||IsElegibleForTaxExem|| | Political person: ||IsPoliticalPerson|| ||PoliticalPersonDetails|| | Regulatory authority: ||IsRegAuth|| ||RegAuthDetails||</p>
<h3>Documents</h3>
<p>PAN attached: ||IsPanAttached|| | Age proof: ||IsAgeProofAttached|| | Photo identity proof: ||IsPhotoIdentityProof|| | Identity proof: ||IsIdentityProof||</p>
<p>Profile criteria met: ||count||</p>
</body></html>', 'PDF');
