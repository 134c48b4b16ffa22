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
