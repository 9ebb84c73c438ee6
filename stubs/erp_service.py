# Stand-in for the ERP's SOAP web service: answers Cp_Style_Web with the row count of each table in SJson.
import json, sys
import xml.etree.ElementTree as ET
from http.server import BaseHTTPRequestHandler, HTTPServer


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        body = self.rfile.read(int(self.headers["Content-Length"]))
        sjson = next(e for e in ET.fromstring(body).iter() if e.tag.endswith("}SJson"))
        data = json.loads(sjson.text)
        result = ",".join("%s=%d" % (t, len(data[t])) for t in ("cp_style", "cp_style_item", "cp_style_item_option"))
        self.send_response(200)
        self.end_headers()
        self.wfile.write(('<Envelope xmlns="http://schemas.xmlsoap.org/soap/envelope/"><Body><Cp_Style_WebResponse>'
                          '<Cp_Style_WebResult>%s</Cp_Style_WebResult></Cp_Style_WebResponse></Body></Envelope>' % result).encode())


HTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8090), Handler).serve_forever()
