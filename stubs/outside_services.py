#!/usr/bin/env python3
"""Stand-in for the outside services that prilaTor calls: sign-in, SMS, e-mail, PAN check (NSDL),
credit score (CIBIL), agent lookup, e-mail/mobile check and NEFT penny testing.

The real servers can't be reached from here; this small program answers the same calls on this
machine from its own data files in stubs/data/. It is not the real service.

    python3 stubs/outside_services.py [port]      (default 8099)

Every call is a POST with a JSON body and answers JSON. Sent SMS and e-mails are kept and listed
by GET /sms and GET /email, and printed.
"""
import json
import os
import sys
import threading
from datetime import datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")


def load(name):
    with open(os.path.join(DATA, name)) as f:
        return json.load(f)


USERS = load("users.json")
PANS = load("pans.json")
AGENTS = load("agents.json")
CREDIT = load("credit.json")
ACCOUNTS = load("accounts.json")
OUTBOX = {"sms": [], "email": []}
NEFT = {}
LOCK = threading.Lock()


def login(req):
    return 200, {"authenticated": USERS.get(req.get("username")) == req.get("password")}


def send(kind, to_key):
    def handler(req):
        with LOCK:
            OUTBOX[kind].append({"to": req.get(to_key), "message": req.get("msg"), "at": datetime.now().isoformat()})
            number = len(OUTBOX[kind])
        print(f"{kind} #{number} to {req.get(to_key)}: {req.get('msg')}", flush=True)
        return 200, {"status": "SENT", "id": number}
    return handler


def nsdl(req):
    pan = (req.get("pan") or "").upper()
    holder = PANS.get(pan)
    if holder is None:
        return 200, {"ReturnCode": "2", "PanStatus": "N", "Pan": pan, "FirstName": "", "MiddleName": "",
                     "LastName": "", "Tittle": "", "LastUpdateDate": ""}
    return 200, {"ReturnCode": "1", "Pan": pan, **holder}


def cibil(req):
    history = CREDIT.get((req.get("pan") or "").upper())
    if history is None:
        return 200, {"pan": req.get("pan"), "score": -1, "status": "NO_HISTORY"}
    # 300 to 900: on-time payments raise the score, late payments and high utilisation lower it.
    paid = history["onTimePayments"] + history["latePayments"]
    score = 300 + 450 * history["onTimePayments"] / paid + 150 * (1 - history["utilisation"])
    return 200, {"pan": req.get("pan"), "score": round(score), "status": "SUCCESS"}


def agent(req):
    found = AGENTS.get(req.get("agentCode"))
    if found is None:
        return 404, {"error": "agent code not found"}
    return 200, found


def email_mobile_check(req):
    taken = [a for a in AGENTS.values()
             if a["mobileNumber"] == req.get("mobileNumber") or a["emailId"].lower() == (req.get("emailId") or "").lower()]
    if taken:
        return 200, {"status": "Failure", "message": "e-mail or mobile already registered to an agent"}
    return 200, {"status": "Success", "message": "e-mail and mobile are free"}


def neft_registration(req):
    holder = ACCOUNTS.get(f"{req.get('beneAcno')}:{(req.get('beneIfscCode') or '').upper()}")
    with LOCK:
        number = len(NEFT) + 1
        ref = f"CR{number:08d}"
        record = {"appId": req.get("appId") or "", "IBLRefNo": f"IBL{number:09d}", "customerRefNo": ref, "amount": "1.00",
                  "tranType": "NEFT", "paymentDate": datetime.now().strftime("%d-%m-%Y"),
                  "IMPSRefNo": f"IMPS{number:08d}", "IBLCustomerName": holder or ""}
        if holder is None:
            record.update(statusCode="F", statusDesc="Account not found", nameMatchStatus="N", UTRNo="")
        else:
            match = holder.lower() == (req.get("benName") or "").strip().lower()
            record.update(statusCode="S", statusDesc="Credited", nameMatchStatus="Y" if match else "N",
                          UTRNo=f"UTR{number:09d}")
        NEFT[ref] = record
    return 200, {"policyNo": req.get("appId") or "", "BeneficiaryName": holder or "", **record}


def neft_status(req):
    record = NEFT.get(req.get("custRefNo"))
    if record is None:
        return 404, {"error": "customer reference not found"}
    return 200, record


ROUTES = {"/login": login, "/sms": send("sms", "mob"), "/email": send("email", "emailID"), "/nsdl": nsdl,
          "/cibil": cibil, "/agent": agent, "/emailMobileCheck": email_mobile_check,
          "/neft/registration": neft_registration, "/neft/status": neft_status}


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, body):
        data = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        kind = self.path.strip("/")
        if kind in OUTBOX:
            with LOCK:
                self.answer(200, OUTBOX[kind])
        else:
            self.answer(404, {"error": "unknown path"})

    def do_POST(self):
        handler = ROUTES.get(self.path)
        if handler is None:
            return self.answer(404, {"error": "unknown path"})
        try:
            req = json.loads(self.rfile.read(int(self.headers.get("Content-Length") or 0)) or b"{}")
        except ValueError:
            return self.answer(400, {"error": "body is not JSON"})
        self.answer(*handler(req))

    def log_message(self, fmt, *args):
        pass


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8099
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print(f"outside services stand-in on port {port}", flush=True)
    server.serve_forever()
