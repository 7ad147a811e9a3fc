"""Stand-in for the app's content server, answering from data.json held in memory.
python3 stubs/server.py [port]: 8080 by default, 0 takes a free one; prints the port."""
import json, os, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = json.load(open(os.path.join(HERE, 'data.json'), encoding='utf-8'))
FAVS = DATA['favourites']
PAGES = {f['infoid']: f['infotitle'] for f in FAVS}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        name, q = url.path.strip('/'), dict(parse_qsl(url.query))
        if name == 'Channel_List':
            body = [c for c in DATA['channels'] if c['parent'] == q['chid']]
        elif name == 'AD_List':
            body = [dict(a, image='http://%s/ad.png' % self.headers['Host']) for a in DATA['ads'] if a['chid'] == q['chid']]
        elif name == 'Fav_List':
            body = FAVS[int(q['page']) * 3 - 3:int(q['page']) * 3]
        elif name == 'Fav_Del':
            gone = [FAVS.remove(f) for f in list(FAVS) if f['id'] == q['id']]
            body = 1 if gone else 0
        elif name == 'ad.png':
            return self.send(open(os.path.join(HERE, name), 'rb').read(), 'image/png')
        elif name.endswith('_Page') and q.get('id') in PAGES:
            return self.send(('<h1>%s</h1>' % PAGES[q['id']]).encode(), 'text/html; charset=utf-8')
        else:
            return self.send_error(404)
        self.send(json.dumps(body).encode(), 'application/json')

    def send(self, body, content_type):
        self.send_response(200)
        self.send_header('Content-Type', content_type)
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    server = ThreadingHTTPServer(('localhost', int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()
